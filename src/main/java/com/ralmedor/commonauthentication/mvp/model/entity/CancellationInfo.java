/*
 * Groups of items that a user confirms before cancelling an account: each group has an icon value,
 * a title and its items, and each item has text and a flag. Groups and items are filled only
 * through their constructors, and the outer list only through its setter.
 */
package com.ralmedor.commonauthentication.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述:注销账号前需要确认的事项，按分组列出
 */
public class CancellationInfo implements Serializable {
    private List<CancellationInfoEntity> mList;

    public void setmList(List<CancellationInfoEntity> mList) {
        this.mList = mList;
    }

    /**
     * 描述:一组确认事项：图标、标题和各条事项
     */
    public static class CancellationInfoEntity implements Serializable {
        private int icon;
        private String title;
        private List<CancellationInfoBean> list;

        /**
         * The item list is stored as given, not copied.
         */
        public CancellationInfoEntity(int icon, String title, List<CancellationInfoBean> list) {
            this.icon = icon;
            this.title = title;
            this.list = list;
        }

        /**
         * 描述:一条确认事项，flag 标记需要特别提示的事项
         */
        public static class CancellationInfoBean implements Serializable {
            private String content;
            private boolean flag;

            public CancellationInfoBean(String content, boolean flag) {
                this.content = content;
                this.flag = flag;
            }
        }
    }
}
