/*
 * Maps symbolic resource names to fixed integer ids. Each resource kind gets its own nested holder
 * class, so callers can refer to animations, attributes, colors, dimensions, drawables, view ids,
 * integers, layouts, strings and styles by name. The classes hold only fields and no logic.
 * StyleableRes works differently from the rest: each int[] lists attribute ids, and the int fields
 * named after that array are positions within it. A caller reads array[index] to find the
 * attribute for a name. Several of those arrays contain the same values as AttrRes fields, which
 * ties the two classes together.
 */
package app.resources;

/**
 * Serves only as a namespace. The values in each holder class share the same upper 16 bits, for
 * example 0x7f02 in AnimationRes and 0x7f03 in AttrRes. Outside StyleableRes, no value in one
 * holder class equals a value in another.
 */
public final class ResourceIds {

  /**
   * Kept apart from AnimationRes: its single id carries 0x7f01 in the upper 16 bits, while every
   * AnimationRes id carries 0x7f02.
   */
  public static final class AnimRes {

    /**
     * Fields here and below are public static but not final, so none is a compile-time constant.
     * They cannot appear as switch case labels, and a write to one changes what every later reader
     * sees.
     */
    public static int fragment_fast_out_extra_slow_in = 0x7f01001d;
  }

  /**
   * The open, close and fade pairs take consecutive ids from 0x7f020003 to 0x7f020008. In each
   * pair the enter id is one below the exit id.
   */
  public static final class AnimationRes {

    public static int fragment_close_enter = 0x7f020003;

    public static int fragment_close_exit = 0x7f020004;

    public static int fragment_fade_enter = 0x7f020005;

    public static int fragment_fade_exit = 0x7f020006;

    public static int fragment_open_enter = 0x7f020007;

    public static int fragment_open_exit = 0x7f020008;
  }

  public static final class AttrRes {

    /**
     * Attribute ids here reappear inside StyleableRes arrays. This value, 0x7f03002e, is entry 3
     * of ColorStateListItem, so an index of ColorStateListItem_alpha reaches it.
     */
    public static int alpha = 0x7f03002e;

    public static int font = 0x7f030200;

    /**
     * The six fontProvider ids from here down to fontProviderQuery run consecutively from
     * 0x7f030202 to 0x7f030207. They appear in the same order as entries 0 to 5 of the FontFamily
     * array.
     */
    public static int fontProviderAuthority = 0x7f030202;

    public static int fontProviderCerts = 0x7f030203;

    public static int fontProviderFetchStrategy = 0x7f030204;

    public static int fontProviderFetchTimeout = 0x7f030205;

    public static int fontProviderPackage = 0x7f030206;

    public static int fontProviderQuery = 0x7f030207;

    public static int fontStyle = 0x7f030209;

    public static int fontVariationSettings = 0x7f03020a;

    public static int fontWeight = 0x7f03020b;

    /**
     * Same value as FontFamilyFont[9], the slot that FontFamilyFont_ttcIndex names.
     */
    public static int ttcIndex = 0x7f030554;
  }

  public static final class ColorRes {

    public static int notification_action_color_filter = 0x7f050323;

    public static int notification_icon_bg_color = 0x7f050324;

    public static int ripple_material_light = 0x7f050333;

    public static int secondary_text_default_material_light = 0x7f050335;
  }

  /**
   * The compat_ dimensions run without gaps from 0x7f06005a to 0x7f060060, and the notification_
   * dimensions from 0x7f060499 to 0x7f0604a7. Between the two groups the values jump.
   */
  public static final class DimenRes {

    public static int compat_button_inset_horizontal_material = 0x7f06005a;

    public static int compat_button_inset_vertical_material = 0x7f06005b;

    public static int compat_button_padding_horizontal_material = 0x7f06005c;

    public static int compat_button_padding_vertical_material = 0x7f06005d;

    public static int compat_control_corner_material = 0x7f06005e;

    public static int compat_notification_large_icon_max_height = 0x7f06005f;

    public static int compat_notification_large_icon_max_width = 0x7f060060;

    public static int notification_action_icon_size = 0x7f060499;

    public static int notification_action_text_size = 0x7f06049a;

    public static int notification_big_circle_margin = 0x7f06049b;

    public static int notification_content_margin_start = 0x7f06049c;

    public static int notification_large_icon_height = 0x7f06049d;

    public static int notification_large_icon_width = 0x7f06049e;

    public static int notification_main_column_padding_top = 0x7f06049f;

    public static int notification_media_narrow_margin = 0x7f0604a0;

    public static int notification_right_icon_size = 0x7f0604a1;

    public static int notification_right_side_padding_top = 0x7f0604a2;

    public static int notification_small_icon_background_padding = 0x7f0604a3;

    public static int notification_small_icon_size_as_large = 0x7f0604a4;

    public static int notification_subtext_size = 0x7f0604a5;

    public static int notification_top_pad = 0x7f0604a6;

    public static int notification_top_pad_large_text = 0x7f0604a7;
  }

  /**
   * Ids run from 0x7f07012f to 0x7f070136 and then resume at 0x7f070138. Counting fields therefore
   * does not give an id.
   */
  public static final class DrawableRes {

    public static int notification_action_background = 0x7f07012f;

    public static int notification_bg = 0x7f070130;

    public static int notification_bg_low = 0x7f070131;

    public static int notification_bg_low_normal = 0x7f070132;

    public static int notification_bg_low_pressed = 0x7f070133;

    public static int notification_bg_normal = 0x7f070134;

    public static int notification_bg_normal_pressed = 0x7f070135;

    public static int notification_icon_background = 0x7f070136;

    public static int notification_template_icon_bg = 0x7f070138;

    public static int notification_template_icon_low_bg = 0x7f070139;

    public static int notification_tile_bg = 0x7f07013a;

    public static int notify_panel_notification_icon_bg = 0x7f07013b;
  }

  public static final class IdRes {

    /**
     * The custom action ids below follow the text order of their names, not the numeric suffix: _0
     * is 0x7f08001f, _1 is 0x7f080020 and _10 is 0x7f080021. The id for action n cannot be
     * computed as _0 plus n.
     */
    public static int accessibility_action_clickable_span = 0x7f08001e;

    public static int accessibility_custom_action_0 = 0x7f08001f;

    public static int accessibility_custom_action_1 = 0x7f080020;

    public static int accessibility_custom_action_10 = 0x7f080021;

    public static int accessibility_custom_action_11 = 0x7f080022;

    public static int accessibility_custom_action_12 = 0x7f080023;

    public static int accessibility_custom_action_13 = 0x7f080024;

    public static int accessibility_custom_action_14 = 0x7f080025;

    public static int accessibility_custom_action_15 = 0x7f080026;

    public static int accessibility_custom_action_16 = 0x7f080027;

    public static int accessibility_custom_action_17 = 0x7f080028;

    public static int accessibility_custom_action_18 = 0x7f080029;

    public static int accessibility_custom_action_19 = 0x7f08002a;

    /**
     * Here _2 is 0x7f08002b, eleven above _1, because the ten names _10 through _19 sort between
     * them and take 0x7f080021 to 0x7f08002a.
     */
    public static int accessibility_custom_action_2 = 0x7f08002b;

    public static int accessibility_custom_action_20 = 0x7f08002c;

    public static int accessibility_custom_action_21 = 0x7f08002d;

    public static int accessibility_custom_action_22 = 0x7f08002e;

    public static int accessibility_custom_action_23 = 0x7f08002f;

    public static int accessibility_custom_action_24 = 0x7f080030;

    public static int accessibility_custom_action_25 = 0x7f080031;

    public static int accessibility_custom_action_26 = 0x7f080032;

    public static int accessibility_custom_action_27 = 0x7f080033;

    public static int accessibility_custom_action_28 = 0x7f080034;

    public static int accessibility_custom_action_29 = 0x7f080035;

    public static int accessibility_custom_action_3 = 0x7f080036;

    public static int accessibility_custom_action_30 = 0x7f080037;

    public static int accessibility_custom_action_31 = 0x7f080038;

    public static int accessibility_custom_action_4 = 0x7f080039;

    public static int accessibility_custom_action_5 = 0x7f08003a;

    public static int accessibility_custom_action_6 = 0x7f08003b;

    public static int accessibility_custom_action_7 = 0x7f08003c;

    public static int accessibility_custom_action_8 = 0x7f08003d;

    public static int accessibility_custom_action_9 = 0x7f08003e;

    public static int action_container = 0x7f08004a;

    public static int action_divider = 0x7f08004c;

    public static int action_image = 0x7f08004d;

    public static int action_text = 0x7f080053;

    public static int actions = 0x7f080054;

    public static int async = 0x7f080065;

    public static int blocking = 0x7f080077;

    public static int chronometer = 0x7f080097;

    public static int dialog_button = 0x7f0800be;

    public static int forever = 0x7f0800f6;

    public static int fragment_container_view_tag = 0x7f0800f7;

    public static int icon = 0x7f08010c;

    public static int icon_group = 0x7f08010d;

    public static int info = 0x7f080129;

    public static int italic = 0x7f08012c;

    public static int line1 = 0x7f08014e;

    /**
     * line3 directly follows line1 at 0x7f08014f; no line2 field exists in this class.
     */
    public static int line3 = 0x7f08014f;

    public static int normal = 0x7f0801a6;

    public static int notification_background = 0x7f0801a8;

    public static int notification_main_column = 0x7f0801a9;

    public static int notification_main_column_container = 0x7f0801aa;

    public static int right_icon = 0x7f0801ec;

    public static int right_side = 0x7f0801ed;

    public static int special_effects_controller_view_tag = 0x7f08021c;

    public static int tag_accessibility_actions = 0x7f080240;

    public static int tag_accessibility_clickable_spans = 0x7f080241;

    public static int tag_accessibility_heading = 0x7f080242;

    public static int tag_accessibility_pane_title = 0x7f080243;

    public static int tag_screen_reader_focusable = 0x7f080247;

    public static int tag_transition_group = 0x7f080249;

    public static int tag_unhandled_key_event_manager = 0x7f08024a;

    public static int tag_unhandled_key_listeners = 0x7f08024b;

    public static int text = 0x7f08024d;

    public static int text2 = 0x7f08024e;

    public static int time = 0x7f08025d;

    public static int title = 0x7f08025e;

    public static int view_tree_lifecycle_owner = 0x7f0802bc;

    public static int view_tree_saved_state_registry_owner = 0x7f0802be;

    public static int view_tree_view_model_store_owner = 0x7f0802bf;

    public static int visible_removing_fragment_view_tag = 0x7f0802c1;
  }

  public static final class IntegerRes {

    /**
     * Shares its name stem with StringRes.status_bar_notification_info_overflow. The two belong to
     * different kinds and hold different ids, so each must be read from its own class.
     */
    public static int status_bar_notification_info_maxnum = 0x7f090044;
  }

  /**
   * Ids are not contiguous: notification_template_icon_group is 0x7f0c00b0, and the next field
   * jumps to 0x7f0c00b4.
   */
  public static final class LayoutRes {

    public static int custom_dialog = 0x7f0c002c;

    public static int notification_action = 0x7f0c00a7;

    public static int notification_action_tombstone = 0x7f0c00a8;

    public static int notification_template_custom_big = 0x7f0c00af;

    public static int notification_template_icon_group = 0x7f0c00b0;

    public static int notification_template_part_chronometer = 0x7f0c00b4;

    public static int notification_template_part_time = 0x7f0c00b5;
  }

  public static final class StringRes {

    public static int status_bar_notification_info_overflow = 0x7f1001a6;
  }

  public static final class StyleRes {

    public static int TextAppearance_Compat_Notification = 0x7f1101c7;

    public static int TextAppearance_Compat_Notification_Info = 0x7f1101c8;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f1101ca;

    public static int TextAppearance_Compat_Notification_Time = 0x7f1101cd;

    public static int TextAppearance_Compat_Notification_Title = 0x7f1101cf;

    public static int Widget_Compat_NotificationActionContainer = 0x7f11033c;

    public static int Widget_Compat_NotificationActionText = 0x7f11033d;
  }

  /**
   * The int fields here are small positions, 0 to 11, not resource ids. Each is meaningful only
   * against the array whose name prefixes it.
   */
  public static final class StyleableRes {

    public static int ColorStateListItem_android_color = 0;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_lStar = 4;

    /**
     * Five entries match indices 0 to 4 above. The first three carry 0x0101 in the upper 16 bits
     * and the last two 0x7f03, and entry 3 equals AttrRes.alpha. Because the index constants are
     * fixed positions, reordering these entries would send every lookup to the wrong attribute.
     */
    public static int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f03002e, 0x7f03026b
    };

    /**
     * The index constants are declared in name order, not index order: fontWeight is 1, fontStyle
     * 2, ttcIndex 3 and fontVariationSettings 4. Read each value rather than counting
     * declarations.
     */
    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    /**
     * Indices 5 to 9 select the 0x7f03 entries. FontFamilyFont[5] is 0x7f030200, equal to
     * AttrRes.font, and FontFamilyFont[8] is 0x7f03020b, equal to AttrRes.fontWeight.
     */
    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int[] FontFamilyFont = {
      0x01010532,
      0x01010533,
      0x0101053f,
      0x0101056f,
      0x01010570,
      0x7f030200,
      0x7f030209,
      0x7f03020a,
      0x7f03020b,
      0x7f030554
    };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    /**
     * The last FontFamily slot holds 0x7f030208, which falls between AttrRes.fontProviderQuery
     * (0x7f030207) and AttrRes.fontStyle (0x7f030209).
     */
    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] FontFamily = {
      0x7f030202,
      0x7f030203,
      0x7f030204,
      0x7f030205,
      0x7f030206,
      0x7f030207,
      0x7f030208
    };

    /**
     * FragmentContainerView and Fragment share the attribute ids 0x01010003 and 0x010100d1, but at
     * different positions.
     */
    public static int FragmentContainerView_android_name = 0;

    public static int FragmentContainerView_android_tag = 1;

    public static int[] FragmentContainerView = {0x01010003, 0x010100d1};

    /**
     * Fragment inserts 0x010100d0 at position 1, which pushes the tag attribute from index 1 to
     * index 2. Using FragmentContainerView_android_tag against the Fragment array would read
     * 0x010100d0 instead.
     */
    public static int Fragment_android_name = 0;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_tag = 2;

    public static int[] Fragment = {0x01010003, 0x010100d0, 0x010100d1};

    /**
     * Entry 0 here, 0x010101a5, is the same id as entry 0 of ColorStateListItem. Each array still
     * needs its own index constant, even when the positions match.
     */
    public static int GradientColorItem_android_color = 0;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = {0x010101a5, 0x01010514};

    /**
     * Unlike FontFamilyFont, these constants are declared in index order, 0 through 11, matching
     * the array below one to one.
     */
    public static int GradientColor_android_startColor = 0;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_type = 2;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    /**
     * Twelve entries serve indices 0 to 11 in ascending numeric order. startColor, 0x0101019d,
     * sits at index 0, and endY, 0x01010513, sits at index 11.
     */
    public static int[] GradientColor = {
      0x0101019d,
      0x0101019e,
      0x010101a1,
      0x010101a2,
      0x010101a3,
      0x010101a4,
      0x01010201,
      0x0101020b,
      0x01010510,
      0x01010511,
      0x01010512,
      0x01010513
    };
  }
}
