// Stand-in for MVPArms (com.jess.arms), which no registry serves: hands out the Retrofit services and
// the RxCache providers the models use.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
