// Stand-in for RxCache (io.rx_cache2), which no registry serves: the key that tells apart the records
// one cache provider keeps (the MVPArms stand-in's cache providers keep none).
package io.rx_cache2;

public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }
}
