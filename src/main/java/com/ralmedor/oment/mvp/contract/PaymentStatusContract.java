/*
 * Contract whose View only reports success or an error message; Model adds nothing to IModel.
 */
package com.ralmedor.oment.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PaymentStatusContract {

    interface View extends IView {
        void showSuccess();
        void showError(String msg);
    }

    interface Model extends IModel {
    }

}
