// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.bean;

/** The platforms a share can go to, each with the name the share board shows. */
public enum SHARE_MEDIA {
    /**
     * Only these platforms exist here; Umeng's enum lists many more.
     */
    WEIXIN("WeChat"), WEIXIN_CIRCLE("Moments"), QQ("QQ"), QZONE("Qzone"), SINA("Weibo"),
    BYTEDANCE("Douyin"), BYTEDANCE_FRIENDS("Douyin friends"), BYTEDANCE_PUBLISH("Douyin publish"),
    FACEBOOK("Facebook"), TWITTER("Twitter"), WHATSAPP("WhatsApp"), INSTAGRAM("Instagram"),
    LINE("LINE"), EMAIL("Email"), SMS("SMS");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    @Override
    public String toString() {
        return showWord;
    }
}
