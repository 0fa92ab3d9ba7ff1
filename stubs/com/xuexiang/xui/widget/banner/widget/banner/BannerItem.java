// Stand-in for XUI (com.xuexiang.xui), which no registry serves: one picture of a banner, its address
// and its title.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
    public String title;
}
