// Stand-in for RxCache (io.rx_cache2), which no registry serves: whether the record under the given
// DynamicKey is to be dropped before the call.
package io.rx_cache2;

public class EvictDynamicKey {
    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }
}
