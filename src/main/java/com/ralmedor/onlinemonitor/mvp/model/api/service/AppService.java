/*
 * Declares an empty service interface that has no methods or constants.
 */
package com.ralmedor.onlinemonitor.mvp.model.api.service;

public interface AppService {
}
