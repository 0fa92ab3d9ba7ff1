/*
 * Supplies the @Named("nowMonthEndTime") string: get() calls proxyProvideNowMonthEndTime, which
 * asks the module for the current date formatted with a yyyy-MM-dd pattern and rejects null.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmVerifiedModule_ProvideNowMonthEndTimeFactory implements Factory<String> {
    private final AlarmVerifiedModule module;

    public AlarmVerifiedModule_ProvideNowMonthEndTimeFactory(AlarmVerifiedModule alarmVerifiedModule) {
        this.module = alarmVerifiedModule;
    }

    @Override
    public String get() {
        // Each call reformats the current time, so two calls on either side of midnight give
        // different dates.
        return proxyProvideNowMonthEndTime(this.module);
    }

    public static AlarmVerifiedModule_ProvideNowMonthEndTimeFactory create(AlarmVerifiedModule alarmVerifiedModule) {
        return new AlarmVerifiedModule_ProvideNowMonthEndTimeFactory(alarmVerifiedModule);
    }

    public static String proxyProvideNowMonthEndTime(AlarmVerifiedModule alarmVerifiedModule) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideNowMonthEndTime(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
