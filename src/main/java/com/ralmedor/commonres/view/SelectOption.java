/*
 * Immutable pair of a display label and an arbitrary value, both fixed at construction and exposed
 * only through getters.
 */
package com.ralmedor.commonres.view;

/**
 * 描述:RemoteSelectView 的一个选项，label 为显示的文字，value 为选中后回调给调用方的值
 */
public class SelectOption {
    private final String label;
    private final Object value;

    public SelectOption(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public Object getValue() {
        return value;
    }
}
