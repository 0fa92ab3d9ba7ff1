// Stand-in for RxCache (io.rx_cache2), which no registry serves: whether the records of a cache
// provider are to be dropped before the call.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }
}
