/*
 * Supplies the @Named("nowMonthStartTime") string: get() calls proxyProvideNowMonthBeginTime,
 * which asks the module for TimeUtil.getOffsetDate(-30) and null-checks the result.
 */
package com.ralmedor.oment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlarmVerifiedModule_ProvideNowMonthBeginTimeFactory implements Factory<String> {
    private final AlarmVerifiedModule module;

    public AlarmVerifiedModule_ProvideNowMonthBeginTimeFactory(AlarmVerifiedModule alarmVerifiedModule) {
        this.module = alarmVerifiedModule;
    }

    @Override
    public String get() {
        // Nothing is cached here, so each call recomputes the offset date; a value that stays
        // fixed across injections comes from the scoped binding.
        return proxyProvideNowMonthBeginTime(this.module);
    }

    public static AlarmVerifiedModule_ProvideNowMonthBeginTimeFactory create(AlarmVerifiedModule alarmVerifiedModule) {
        return new AlarmVerifiedModule_ProvideNowMonthBeginTimeFactory(alarmVerifiedModule);
    }

    public static String proxyProvideNowMonthBeginTime(AlarmVerifiedModule alarmVerifiedModule) {
        return Preconditions.checkNotNull(alarmVerifiedModule.provideNowMonthBeginTime(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
