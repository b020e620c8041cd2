/*
 * Builds fixed in-memory lists of app display entities from literals, ResourceIds constants and
 * localized strings resolved through a Context. Every method is static and allocates a new
 * ArrayList on each call. The only state shared between calls is the set of public static
 * timbreExample strings, which the voice methods read each time they run. fakeVoiceData builds the
 * complete voice catalogue. fakeVoiceDate picks a subset by comparing a label against the same
 * string resources that fakeScreenData resolves for its entries, so text produced by one is
 * matched by the other. Methods that need localized text take a Context; the avatar and home-video
 * lists do not.
 */
package com.seldara.speech;

import android.content.Context;

import com.seldara.speech.entity.AvatarEntity;
import com.seldara.speech.entity.NationalFlagEntity;
import com.seldara.speech.entity.VoiceEntity;
import com.seldara.speech.entity.VoiceScreenEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields and no instance methods; every list is rebuilt from scratch on each call,
 * so entity objects are never reused between calls.
 */
public class FakeDataProvider {

    /**
     * Returns a one-element list. The name goes through Context.getString, so it follows the
     * locale in effect at call time. The code "86" is passed as a string, not a number. The
     * trailing true is set on the only entry, so any caller that looks for the one flagged item
     * always finds this one.
     */
    public static List<NationalFlagEntity> fakeNationalFlagDate(Context context) {
        List<NationalFlagEntity> data = new ArrayList<>();
        // If the string resource is absent, getString throws Resources.NotFoundException before
        // the list is returned, and the caller receives no partial list.
        data.add(new NationalFlagEntity(ResourceIds.Mipmap.icon_national_flag_1, context.getString(ResourceIds.Strings.national_name_China), "86", true));
        return data;
    }

    /**
     * Builds nine avatars, each from a short key, a mipmap id and a video URL, in the order
     * written. Callers that index by position see exactly this order. No Context is taken because
     * no text here comes from string resources.
     */
    public static List<AvatarEntity> fakeAvatarDate() {
        List<AvatarEntity> data = new ArrayList<>();
        data.add(new AvatarEntity("aigc1", ResourceIds.Mipmap.icon_avatar_aigc1, "https://video.example/video/aigc1.mp4"));
        data.add(new AvatarEntity("leon", ResourceIds.Mipmap.icon_avatar_leon, "https://video.example/video/leon_30s.mp4"));
        data.add(new AvatarEntity("mel", ResourceIds.Mipmap.icon_avatar_mel, "https://video.example/video/mel_30s.mp4"));
        // From this entry on, several URL file names do not repeat their key, so code must look up
        // the URL through the entity rather than derive it from the key.
        data.add(new AvatarEntity("aigc2", ResourceIds.Mipmap.icon_avatar_aigc2, "https://video.example/video/tifa_15s.mp4"));
        data.add(new AvatarEntity("anchor", ResourceIds.Mipmap.icon_avatar_anchor, "https://video.example/video/anchor.mp4"));
        data.add(new AvatarEntity("huge", ResourceIds.Mipmap.icon_avatar_huge, "https://video.example/video/huge.mp4"));
        data.add(new AvatarEntity("musk", ResourceIds.Mipmap.icon_avatar_musk, "https://video.example/video/dd5a888ce88cc0f3a0327d21d613f410.mp4"));
        data.add(new AvatarEntity("mbappe", ResourceIds.Mipmap.icon_avatar_mbappe, "https://video.example/video/mbappe.mp4"));
        data.add(new AvatarEntity("yifei", ResourceIds.Mipmap.icon_avatar_yifei, "https://video.example/video/liuyifei.mp4"));
        return data;
    }

    /**
     * Reuses AvatarEntity for the seven home videos. Each entry gets an empty string as its first
     * argument because it has no key. Any lookup by that field would treat all seven as equal, so
     * only position and the icon and URL fields tell them apart.
     */
    public static List<AvatarEntity> fakeHomeVideoDate() {
        List<AvatarEntity> data = new ArrayList<>();
        // The icon and URL suffixes run 1 to 7 together, so list index i holds
        // icon_home_video_(i+1) and home_video_(i+1).
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_1, "https://video.example/app_home_video/home_video_1.mp4"));
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_2, "https://video.example/app_home_video/home_video_2.mp4"));
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_3, "https://video.example/app_home_video/home_video_3.mp4"));
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_4, "https://video.example/app_home_video/home_video_4.mp4"));
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_5, "https://video.example/app_home_video/home_video_5.mp4"));
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_6, "https://video.example/app_home_video/home_video_6.mp4"));
        data.add(new AvatarEntity("", ResourceIds.Mipmap.icon_home_video_7, "https://video.example/app_home_video/home_video_7.mp4"));
        return data;
    }

    /**
     * Returns seven screen entries. The first is created with true and the rest with false, so
     * exactly one entry starts flagged. The resource sequence jumps from screen_name5 to
     * screen_name7. The screen_name6 branch in fakeVoiceDate therefore has no matching entry in
     * this list.
     */
    public static List<VoiceScreenEntity> fakeScreenData(Context context){
        List<VoiceScreenEntity> data = new ArrayList<>();
        // fakeVoiceDate later compares this resolved text with String.equals. Editing a
        // screen_name resource changes both sides at once, but two screen resources with the same
        // text would both select the earlier branch there.
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name1),true));
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name2),false));
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name3),false));
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name4),false));
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name5),false));
        // screen_name7 follows screen_name5 directly. List index 5 therefore corresponds to
        // screen_name7 and index 6 to screen_name8, not to names with the same number.
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name7),false));
        data.add(new VoiceScreenEntity(context.getString(ResourceIds.Strings.screen_name8),false));
        return data;
    }

    /**
     * These URLs are public static and not final, so any code can reassign them. fakeVoiceData and
     * fakeVoiceDate read whatever value they hold when called. Each suffix equals the id of the
     * voice that uses it. The gaps at 11, 13–15, 19, 24, 25, 27 and 28 match ids that have no
     * voice.
     */
    public static String timbreExample1 = "https://storage.example/app_timbre/%E6%96%87%E5%BD%AC_%E7%94%B7_EN_%E9%9D%92%E5%B9%B4.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720592693;1752128693&q-key-time=1720592693;1752128693&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample2 = "https://storage.example/app_timbre/%E4%BC%9F%E5%BF%97_%E7%94%B7_EN_%E6%92%AD%E9%9F%B3.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720592994;1752128994&q-key-time=1720592994;1752128994&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample3 = "https://storage.example/app_timbre/%E9%9B%A8%E5%8D%8E_%E7%94%B7_ZH_%E7%83%9F%E5%97%93.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593018;1752129018&q-key-time=1720593018;1752129018&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample4 = "https://storage.example/app_timbre/%E6%98%8A%E5%A4%A9_%E7%94%B7_ZH_%E4%BD%8E%E6%B2%89.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593060;1752129060&q-key-time=1720593060;1752129060&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample5 = "https://storage.example/app_timbre/%E5%AE%87%E8%BD%A9_%E7%94%B7_EN_%E4%BD%8E%E9%9F%B3%E7%82%AE.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593083;1752129083&q-key-time=1720593083;1752129083&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample6 = "https://storage.example/app_timbre/%E9%9B%AA%E5%84%BF_%E5%A5%B3_EN_%E9%9D%92%E5%B9%B4.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593134;1752129134&q-key-time=1720593134;1752129134&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample7 = "https://storage.example/app_timbre/%E7%BE%8E%E7%90%B3_%E5%A5%B3_JP_%E5%BE%A1%E5%A7%90_en-US_female.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593159;1752129159&q-key-time=1720593159;1752129159&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample8 = "https://storage.example/app_timbre/%E9%9B%A8%E5%A9%B7_%E5%A5%B3_ZH_%E8%BD%AF%E5%A6%B9.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593190;1752129190&q-key-time=1720593190;1752129190&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample9 = "https://storage.example/app_timbre/%E7%92%87%E7%8E%91_%E5%A5%B3_ZH_%E4%BA%8C%E6%AC%A1%E5%85%83.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593222;1752129222&q-key-time=1720593222;1752129222&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample10 = "https://storage.example/app_timbre/%E6%A2%A6%E5%A8%9C_%E5%A5%B3_ZH_%E4%BA%8C%E6%AC%A1%E5%85%83.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593243;1752129243&q-key-time=1720593243;1752129243&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    /**
     * The numbering skips from 10 to 12 here. Adding a voice with a new id needs a field with the
     * matching suffix to keep the id-to-field pairing the voice methods rely on.
     */
    public static String timbreExample12 = "https://storage.example/app_timbre/%E6%B4%BE%E5%A4%A7%E6%98%9F_%E9%9D%9E%E4%BA%BA%E7%B1%BB_EN_%E7%BE%8E%E6%BC%AB_en-US_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593271;1752129271&q-key-time=1720593271;1752129271&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample16 = "https://storage.example/app_timbre/%E4%BA%94%E6%9D%A1%E6%82%9F_%E9%9D%9E%E4%BA%BA%E7%B1%BB_JP_%E6%97%A5%E6%BC%AB_ja-JP_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593292;1752129292&q-key-time=1720593292;1752129292&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample17 = "https://storage.example/app_timbre/%E5%88%9D%E9%9F%B3%E6%9C%AA%E6%9D%A5_%E9%9D%9E%E4%BA%BA%E7%B1%BB_JP_%E8%99%9A%E6%8B%9F_ja-JP_female.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593313;1752129313&q-key-time=1720593313;1752129313&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample18 = "https://storage.example/app_timbre/%E6%B3%B0%E5%8B%92%E6%96%AF%E5%A8%81%E5%A4%AB%E7%89%B9_%E5%A5%B3_EN_%E6%AD%8C%E6%98%9F_en-US_female.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593337;1752129337&q-key-time=1720593337;1752129337&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample20 = "https://storage.example/app_timbre/%E8%89%BE%E5%BE%B7%E5%B8%8C%E5%85%B0_%E7%94%B7_EN_%E6%AD%8C%E6%98%9F_en-US_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593432;1752129432&q-key-time=1720593432;1752129432&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample21 = "https://storage.example/app_timbre/C%E7%BD%97_%E7%94%B7_pt_%E7%90%83%E6%98%9F_pt-PT_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593578;1752129578&q-key-time=1720593578;1752129578&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample22 = "https://storage.example/app_timbre/%E9%A9%AC%E6%96%AF%E5%85%8B_%E7%94%B7_EN_%E4%BC%81%E4%B8%9A%E5%AE%B6_en-US_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593602;1752129602&q-key-time=1720593602;1752129602&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample23 = "https://storage.example/app_timbre/%E9%9B%B7%E5%86%9B_%E7%94%B7_ZH_%E4%BC%81%E4%B8%9A%E5%AE%B6_zh-CN_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593690;1752129690&q-key-time=1720593690;1752129690&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample26 = "https://storage.example/app_timbre/%E6%9E%97%E9%BB%9B%E7%8E%89_%E5%A5%B3_ZH_%E6%88%8F%E5%89%A7_zh-CN_female.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593717;1752129717&q-key-time=1720593717;1752129717&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample29 = "https://storage.example/app_timbre/%E9%92%A2%E9%93%81%E4%BE%A0_%E7%94%B7_EN_%E5%BD%B1%E6%98%9F_en-US_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593750;1752129750&q-key-time=1720593750;1752129750&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";
    public static String timbreExample30 = "https://storage.example/app_timbre/%E5%B7%A8%E7%9F%B3%E5%BC%BA%E6%A3%AE_%E7%94%B7_EN_%E5%BD%B1%E6%98%9F_en-US_male.wav?q-sign-algorithm=sha1&q-ak=YOUR_SECRET_ID&q-sign-time=1720593829;1752129829&q-key-time=1720593829;1752129829&q-header-list=&q-url-param-list=&q-signature=YOUR_SIGNATURE";

    /**
     * Builds the full catalogue of 21 voices with the six-argument constructor: id, a second int
     * that is always 0, 1 or 2, a localized name, a head icon, an audio URL and a localized tag.
     * Entries are in ascending id order. The subsets in fakeVoiceDate copy these values by hand,
     * so a change here must be repeated in the matching branches there.
     */
    public static List<VoiceEntity> fakeVoiceData(Context context){
        List<VoiceEntity> data = new ArrayList<>();
        // Each entry pairs id N with voice_nameN, icon_voice_headN and timbreExampleN. For
        // example, id 1 takes voice_name1, icon_voice_head1 and timbreExample1. Breaking this
        // pattern would make the entry disagree with its copies in fakeVoiceDate.
        data.add(new VoiceEntity(1, 1 ,context.getString(ResourceIds.Strings.voice_name1), ResourceIds.Mipmap.icon_voice_head1,timbreExample1,context.getString(ResourceIds.Strings.voice_table_youth)));
        data.add(new VoiceEntity(2,1, context.getString(ResourceIds.Strings.voice_name2), ResourceIds.Mipmap.icon_voice_head2,timbreExample2,context.getString(ResourceIds.Strings.voice_table_broadcasting)));
        data.add(new VoiceEntity(3,1, context.getString(ResourceIds.Strings.voice_name3), ResourceIds.Mipmap.icon_voice_head3,timbreExample3,context.getString(ResourceIds.Strings.voice_table_mature)));
        data.add(new VoiceEntity(4,1, context.getString(ResourceIds.Strings.voice_name4), ResourceIds.Mipmap.icon_voice_head4,timbreExample4,context.getString(ResourceIds.Strings.voice_table_deep_voice)));
        data.add(new VoiceEntity(5,1, context.getString(ResourceIds.Strings.voice_name5), ResourceIds.Mipmap.icon_voice_head5,timbreExample5,context.getString(ResourceIds.Strings.voice_table_subwoofer)));
        // From id 6 through 10 the second value is 0. Ids 1–5, 20–23, 29 and 30 use 1.
        data.add(new VoiceEntity(6,0, context.getString(ResourceIds.Strings.voice_name6), ResourceIds.Mipmap.icon_voice_head6,timbreExample6,context.getString(ResourceIds.Strings.voice_table_youth)));
        data.add(new VoiceEntity(7,0, context.getString(ResourceIds.Strings.voice_name7), ResourceIds.Mipmap.icon_voice_head7,timbreExample7,context.getString(ResourceIds.Strings.voice_table_broadcasting)));
        data.add(new VoiceEntity(8,0, context.getString(ResourceIds.Strings.voice_name8), ResourceIds.Mipmap.icon_voice_head8,timbreExample8,context.getString(ResourceIds.Strings.voice_table_sweet_girl)));
        data.add(new VoiceEntity(9,0, context.getString(ResourceIds.Strings.voice_name9), ResourceIds.Mipmap.icon_voice_head9,timbreExample9,context.getString(ResourceIds.Strings.voice_table_lori)));
        data.add(new VoiceEntity(10,0, context.getString(ResourceIds.Strings.voice_name10), ResourceIds.Mipmap.icon_voice_head10,timbreExample10,context.getString(ResourceIds.Strings.voice_table_anime)));
        // Only ids 12, 16 and 17 use the second value 2. All three share the anime tag with id 10,
        // which uses 0.
        data.add(new VoiceEntity(12,2, context.getString(ResourceIds.Strings.voice_name12), ResourceIds.Mipmap.icon_voice_head12,timbreExample12,context.getString(ResourceIds.Strings.voice_table_anime)));
        data.add(new VoiceEntity(16,2, context.getString(ResourceIds.Strings.voice_name16), ResourceIds.Mipmap.icon_voice_head16,timbreExample16,context.getString(ResourceIds.Strings.voice_table_anime)));
        data.add(new VoiceEntity(17,2, context.getString(ResourceIds.Strings.voice_name17), ResourceIds.Mipmap.icon_voice_head17,timbreExample17,context.getString(ResourceIds.Strings.voice_table_anime)));
        // Id 18 carries the celebrity tag like ids 20–23 but has second value 0 instead of 1.
        // Grouping by tag and grouping by that value therefore give different sets.
        data.add(new VoiceEntity(18,0, context.getString(ResourceIds.Strings.voice_name18), ResourceIds.Mipmap.icon_voice_head18,timbreExample18,context.getString(ResourceIds.Strings.voice_table_celebrity)));
        data.add(new VoiceEntity(20,1, context.getString(ResourceIds.Strings.voice_name20), ResourceIds.Mipmap.icon_voice_head20,timbreExample20,context.getString(ResourceIds.Strings.voice_table_celebrity)));
        data.add(new VoiceEntity(21,1, context.getString(ResourceIds.Strings.voice_name21), ResourceIds.Mipmap.icon_voice_head21,timbreExample21,context.getString(ResourceIds.Strings.voice_table_celebrity)));
        data.add(new VoiceEntity(22,1, context.getString(ResourceIds.Strings.voice_name22), ResourceIds.Mipmap.icon_voice_head22,timbreExample22,context.getString(ResourceIds.Strings.voice_table_celebrity)));
        data.add(new VoiceEntity(23,1, context.getString(ResourceIds.Strings.voice_name23), ResourceIds.Mipmap.icon_voice_head23,timbreExample23,context.getString(ResourceIds.Strings.voice_table_celebrity)));
        // Ids 26, 29 and 30 carry the television tag. Id 26 uses 0 and the other two use 1.
        data.add(new VoiceEntity(26,0, context.getString(ResourceIds.Strings.voice_name26), ResourceIds.Mipmap.icon_voice_head26,timbreExample26,context.getString(ResourceIds.Strings.voice_table_television)));
        data.add(new VoiceEntity(29,1, context.getString(ResourceIds.Strings.voice_name29), ResourceIds.Mipmap.icon_voice_head29,timbreExample29,context.getString(ResourceIds.Strings.voice_table_television)));
        data.add(new VoiceEntity(30,1, context.getString(ResourceIds.Strings.voice_name30), ResourceIds.Mipmap.icon_voice_head30,timbreExample30,context.getString(ResourceIds.Strings.voice_table_television)));
        return data;
    }

    /**
     * Returns the voices for one screen label by comparing it, branch by branch, with freshly
     * resolved screen_name strings. The first equal branch wins, and each comparison calls
     * getString again. A label that matches no branch, or matches screen_name6, yields an empty
     * list. A null label throws NullPointerException because equals is called on it. Only the
     * screen_name1 branch carries tags; every other branch uses the five-argument constructor.
     */
    public static List<VoiceEntity> fakeVoiceDate(Context context,String ScreenName){
        List<VoiceEntity> data = new ArrayList<>();
        // The comparison is on localized text. A label resolved under one locale will not match
        // after the locale changes; it falls through to the empty list.
        if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name1))){
            // Copies the references from the list fakeVoiceData just built. The result holds the
            // same 21 tagged entries in id order.
            data.addAll( fakeVoiceData(context));
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name2))){
            // The screen_name2 branch lists the 11 entries whose second value is 1 in the full
            // catalogue, in the same id order: ids 1–5, then 20–23, 29 and 30.
            data.add(new VoiceEntity(1,1, context.getString(ResourceIds.Strings.voice_name1), ResourceIds.Mipmap.icon_voice_head1,timbreExample1));
            data.add(new VoiceEntity(2,1, context.getString(ResourceIds.Strings.voice_name2), ResourceIds.Mipmap.icon_voice_head2,timbreExample2));
            data.add(new VoiceEntity(3,1, context.getString(ResourceIds.Strings.voice_name3), ResourceIds.Mipmap.icon_voice_head3,timbreExample3));
            data.add(new VoiceEntity(4,1, context.getString(ResourceIds.Strings.voice_name4), ResourceIds.Mipmap.icon_voice_head4,timbreExample4));
            data.add(new VoiceEntity(5,1, context.getString(ResourceIds.Strings.voice_name5), ResourceIds.Mipmap.icon_voice_head5,timbreExample5));

            // This group continues the same branch. It holds the remaining entries with second
            // value 1 after the gap at ids 6–18.
            data.add(new VoiceEntity(20,1, context.getString(ResourceIds.Strings.voice_name20), ResourceIds.Mipmap.icon_voice_head20,timbreExample20));
            data.add(new VoiceEntity(21,1, context.getString(ResourceIds.Strings.voice_name21), ResourceIds.Mipmap.icon_voice_head21,timbreExample21));
            data.add(new VoiceEntity(22,1, context.getString(ResourceIds.Strings.voice_name22), ResourceIds.Mipmap.icon_voice_head22,timbreExample22));
            data.add(new VoiceEntity(23,1, context.getString(ResourceIds.Strings.voice_name23), ResourceIds.Mipmap.icon_voice_head23,timbreExample23));
            data.add(new VoiceEntity(29,1, context.getString(ResourceIds.Strings.voice_name29), ResourceIds.Mipmap.icon_voice_head29,timbreExample29));
            data.add(new VoiceEntity(30,1, context.getString(ResourceIds.Strings.voice_name30), ResourceIds.Mipmap.icon_voice_head30,timbreExample30));
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name3))){
            // The screen_name3 branch lists the seven entries whose second value is 0 in the full
            // catalogue: ids 6–10, 18 and 26. Together with the screen_name2 branch, this covers
            // every id except 12, 16 and 17.
            data.add(new VoiceEntity(6,0, context.getString(ResourceIds.Strings.voice_name6), ResourceIds.Mipmap.icon_voice_head6,timbreExample6));
            data.add(new VoiceEntity(7,0, context.getString(ResourceIds.Strings.voice_name7), ResourceIds.Mipmap.icon_voice_head7,timbreExample7));
            data.add(new VoiceEntity(8,0, context.getString(ResourceIds.Strings.voice_name8), ResourceIds.Mipmap.icon_voice_head8,timbreExample8));
            data.add(new VoiceEntity(9,0, context.getString(ResourceIds.Strings.voice_name9), ResourceIds.Mipmap.icon_voice_head9,timbreExample9));
            data.add(new VoiceEntity(10,0, context.getString(ResourceIds.Strings.voice_name10), ResourceIds.Mipmap.icon_voice_head10,timbreExample10));
            data.add(new VoiceEntity(18,0, context.getString(ResourceIds.Strings.voice_name18), ResourceIds.Mipmap.icon_voice_head18,timbreExample18));
            data.add(new VoiceEntity(26,0, context.getString(ResourceIds.Strings.voice_name26), ResourceIds.Mipmap.icon_voice_head26,timbreExample26));
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name4))){
            // The screen_name4 branch lists exactly the ids tagged voice_table_celebrity in
            // fakeVoiceData, in the same order: 18 and 20–23.
            data.add(new VoiceEntity(18,0, context.getString(ResourceIds.Strings.voice_name18), ResourceIds.Mipmap.icon_voice_head18,timbreExample18));
            data.add(new VoiceEntity(20,1, context.getString(ResourceIds.Strings.voice_name20), ResourceIds.Mipmap.icon_voice_head20,timbreExample20));
            data.add(new VoiceEntity(21,1, context.getString(ResourceIds.Strings.voice_name21), ResourceIds.Mipmap.icon_voice_head21,timbreExample21));
            data.add(new VoiceEntity(22,1, context.getString(ResourceIds.Strings.voice_name22), ResourceIds.Mipmap.icon_voice_head22,timbreExample22));
            data.add(new VoiceEntity(23,1, context.getString(ResourceIds.Strings.voice_name23), ResourceIds.Mipmap.icon_voice_head23,timbreExample23));
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name5))){
            // The screen_name5 branch lists exactly the ids tagged voice_table_anime in
            // fakeVoiceData: 10, 12, 16 and 17. It is the only subset that contains entries with
            // second value 2.
            data.add(new VoiceEntity(10,0, context.getString(ResourceIds.Strings.voice_name10), ResourceIds.Mipmap.icon_voice_head10,timbreExample10));
            data.add(new VoiceEntity(12,2, context.getString(ResourceIds.Strings.voice_name12), ResourceIds.Mipmap.icon_voice_head12,timbreExample12));
            data.add(new VoiceEntity(16,2, context.getString(ResourceIds.Strings.voice_name16), ResourceIds.Mipmap.icon_voice_head16,timbreExample16));
            data.add(new VoiceEntity(17,2, context.getString(ResourceIds.Strings.voice_name17), ResourceIds.Mipmap.icon_voice_head17,timbreExample17));
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name6))){
            // this category has no voices
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name7))){
            // The screen_name7 branch lists exactly the ids tagged voice_table_television: 26, 29
            // and 30.
            data.add(new VoiceEntity(26,0, context.getString(ResourceIds.Strings.voice_name26), ResourceIds.Mipmap.icon_voice_head26,timbreExample26));
            data.add(new VoiceEntity(29,1, context.getString(ResourceIds.Strings.voice_name29), ResourceIds.Mipmap.icon_voice_head29,timbreExample29));
            data.add(new VoiceEntity(30,1, context.getString(ResourceIds.Strings.voice_name30), ResourceIds.Mipmap.icon_voice_head30,timbreExample30));
        }else if (ScreenName.equals(context.getString(ResourceIds.Strings.screen_name8))){
            // The screen_name8 branch lists the first ten catalogue entries, ids 1–10, with their
            // second values of 1 for ids 1–5 and 0 for ids 6–10.
            data.add(new VoiceEntity(1, 1 ,context.getString(ResourceIds.Strings.voice_name1), ResourceIds.Mipmap.icon_voice_head1,timbreExample1));
            data.add(new VoiceEntity(2,1, context.getString(ResourceIds.Strings.voice_name2), ResourceIds.Mipmap.icon_voice_head2,timbreExample2));
            data.add(new VoiceEntity(3,1, context.getString(ResourceIds.Strings.voice_name3), ResourceIds.Mipmap.icon_voice_head3,timbreExample3));
            data.add(new VoiceEntity(4,1, context.getString(ResourceIds.Strings.voice_name4), ResourceIds.Mipmap.icon_voice_head4,timbreExample4));
            data.add(new VoiceEntity(5,1, context.getString(ResourceIds.Strings.voice_name5), ResourceIds.Mipmap.icon_voice_head5,timbreExample5));
            data.add(new VoiceEntity(6,0, context.getString(ResourceIds.Strings.voice_name6), ResourceIds.Mipmap.icon_voice_head6,timbreExample6));
            data.add(new VoiceEntity(7,0, context.getString(ResourceIds.Strings.voice_name7), ResourceIds.Mipmap.icon_voice_head7,timbreExample7));
            data.add(new VoiceEntity(8,0, context.getString(ResourceIds.Strings.voice_name8), ResourceIds.Mipmap.icon_voice_head8,timbreExample8));
            data.add(new VoiceEntity(9,0, context.getString(ResourceIds.Strings.voice_name9), ResourceIds.Mipmap.icon_voice_head9,timbreExample9));
            data.add(new VoiceEntity(10,0, context.getString(ResourceIds.Strings.voice_name10), ResourceIds.Mipmap.icon_voice_head10,timbreExample10));
        }
        // Returns the list built locally. A caller may add to or remove from it without affecting
        // the result of any later call, since each call builds new entries.
        return data;
    }
}
