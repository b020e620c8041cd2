/*
 * Holds integer resource ids as public static int fields, sorted into nested classes by resource
 * kind: animations, colors, dimensions, drawables, view ids, layouts, mipmaps, strings, styles and
 * xml files. There are no methods and no instances, only these fields. Within each nested class
 * the fields are listed in character-code order of their names: digits first, then uppercase
 * letters, then the underscore, then lowercase letters. The values rise in that same order, so a
 * name's numeric suffix does not predict its id. No field is final, so none is a compile-time
 * constant, and each read returns the value the field holds at that moment.
 */
package com.seldara.speech;

/**
 * The outer class carries no fields of its own and is never instantiated here; all access is
 * through the static fields of its nested classes, written as ResourceIds.Dimen.dp_10 and so on.
 * Because every nested class is static, no outer instance is needed to reach it. Because each one
 * is final, none can be subclassed to add or shadow ids.
 */
public final class ResourceIds {
	/**
	 * Animation ids
	 */
	public static final class Anim {
		/**
		 * The ids here do not form one unbroken run. cycle is 2131771992 and the next field,
		 * shake_clone_timbre_delete, is 2131772015, a step of 23. Code that walks from one
		 * animation id to the next by adding one would therefore land on a value that no field in
		 * this class holds.
		 */
		public static int cycle = 2130771992;
		/**
		 * From here the three remaining animation ids are consecutive: 2131772015, 2131772016 and
		 * 2131772017. That follows only from their names sorting next to each other. Callers
		 * should still name the field they want rather than offset from a neighbour, since adding
		 * a field between them in name order would shift the values.
		 */
		public static int shake_clone_timbre_delete = 2130772015;
		public static int slide_in_activity = 2130772016;
		public static int slide_out_activity = 2130772017;
	}

	/**
	 * Color ids
	 */
	public static final class Color {
		/**
		 * B400 comes before black because uppercase letters sort ahead of lowercase ones in this
		 * ordering. Its value, 2131034112, is also the lowest in the class, 40 below black at
		 * 2131034152. Renaming it to start with a lowercase letter would move it, and the values
		 * of the fields around it, within the sequence.
		 */
		public static int B400 = 2131034112;
		public static int black = 2131034152;
		/**
		 * The hex-like suffix after color_ is only part of the field name. The field itself holds
		 * an id: color_1B084B is 2131034171, not the number written in its name. Code that needs
		 * the colour itself has to resolve this id through whatever lookup consumes it. It cannot
		 * parse the field name, because the name is not present at run time.
		 */
		public static int color_1B084B = 2131034171;
		public static int color_2A2544 = 2131034172;
		public static int color_2D2C38 = 2131034173;
		public static int color_453C5E = 2131034174;
		public static int color_554c89 = 2131034175;
		public static int color_666666 = 2131034176;
		public static int color_696093 = 2131034177;
		public static int color_7303FF = 2131034178;
		public static int color_7418FF = 2131034179;
		public static int color_7D1FFF = 2131034180;
		public static int color_848484 = 2131034181;
		public static int color_8C88A0 = 2131034182;
		public static int color_999999 = 2131034183;
		public static int color_9F84FF = 2131034184;
		public static int color_A38EFF = 2131034185;
		public static int color_A39BED = 2131034186;
		public static int color_BBB7FF = 2131034187;
		public static int color_C0A5FF = 2131034188;
		public static int color_CCCCCC = 2131034189;
		public static int color_CDC8E6 = 2131034190;
		public static int color_D4BAF8 = 2131034191;
		public static int color_D6CFF6 = 2131034192;
		public static int color_D7B6DF = 2131034193;
		public static int color_D8D8D8 = 2131034194;
		public static int color_ECC2DA = 2131034195;
		public static int color_EEEEEE = 2131034196;
		/**
		 * color_FFFFFF (2131034197) and white (2131034945) are separate fields with different
		 * values. Comparing two ids for equality therefore says nothing about whether they refer
		 * to the same colour. The same holds for black and color_ entries, and for any other pair
		 * whose names look alike.
		 */
		public static int color_FFFFFF = 2131034197;
		/**
		 * color_b3ffffff sorts after color_FFFFFF because the lowercase b follows every uppercase
		 * letter. For the same reason color_ff4444, at 2131034199, closes the color_ run. Mixed
		 * letter case in otherwise similar names changes where a field sits, and therefore its
		 * value relative to its neighbours.
		 */
		public static int color_b3ffffff = 2131034198;
		public static int color_ff4444 = 2131034199;
		/**
		 * transparent jumps from the previous value, 2131034199, to 2131034944, a step of 745. It
		 * is followed immediately by white at 2131034945. Any loop or range check over colour ids
		 * that assumes one contiguous block from B400 to white would take in several hundred
		 * values that no field in this class carries.
		 */
		public static int transparent = 2131034944;
		public static int white = 2131034945;
	}

	/**
	 * Dimension ids
	 */
	public static final class Dimen {
		/**
		 * The two activity_ margins lead the dimension list because a sorts before d, f and s.
		 * They take 2131099729 and 2131099730. The dp_ block starts at 2131099796, 66 higher, so
		 * the class is not one contiguous run either.
		 */
		public static int activity_horizontal_margin = 2131099729;
		public static int activity_vertical_margin = 2131099730;
		/**
		 * An underscore inside a dp_ name stands between digits as part of the name. dp_0, dp_0_1
		 * and dp_0_5 sit side by side at 2131099796, 2131099797 and 2131099798, ahead of dp_1 at
		 * 2131099799. This is because the character after dp_0 decides the order, and a name that
		 * stops there comes first.
		 */
		public static int dp_0 = 2131099796;
		public static int dp_0_1 = 2131099797;
		public static int dp_0_5 = 2131099798;
		public static int dp_1 = 2131099799;
		/**
		 * The dp_ names are ordered by characters, not by the number they spell. dp_1 is
		 * 2131099799, dp_10 is 2131099800 and dp_100 is 2131099801, while dp_11 only appears at
		 * 2131099812. To reach dp_N for a computed N, code has to map N to the field explicitly.
		 * The id cannot be derived by adding N to a base.
		 */
		public static int dp_10 = 2131099800;
		public static int dp_100 = 2131099801;
		public static int dp_101 = 2131099802;
		public static int dp_102 = 2131099803;
		public static int dp_103 = 2131099804;
		public static int dp_104 = 2131099805;
		/**
		 * dp_104_5 falls between dp_104 and dp_105 because 4 sorts before 5 at the character where
		 * they differ. It takes 2131099806 and pushes dp_105 to 2131099807. Any fractional entry
		 * added in this way shifts the values of every later dp_ field by one.
		 */
		public static int dp_104_5 = 2131099806;
		public static int dp_105 = 2131099807;
		public static int dp_106 = 2131099808;
		public static int dp_107 = 2131099809;
		public static int dp_108 = 2131099810;
		public static int dp_109 = 2131099811;
		public static int dp_11 = 2131099812;
		public static int dp_110 = 2131099813;
		public static int dp_111 = 2131099814;
		public static int dp_112 = 2131099815;
		public static int dp_113 = 2131099816;
		public static int dp_114 = 2131099817;
		public static int dp_115 = 2131099818;
		public static int dp_116 = 2131099819;
		public static int dp_117 = 2131099820;
		public static int dp_118 = 2131099821;
		public static int dp_119 = 2131099822;
		public static int dp_12 = 2131099823;
		public static int dp_120 = 2131099824;
		public static int dp_121 = 2131099825;
		public static int dp_122 = 2131099826;
		public static int dp_123 = 2131099827;
		public static int dp_124 = 2131099828;
		public static int dp_125 = 2131099829;
		public static int dp_126 = 2131099830;
		public static int dp_127 = 2131099831;
		public static int dp_128 = 2131099832;
		public static int dp_129 = 2131099833;
		public static int dp_13 = 2131099834;
		public static int dp_130 = 2131099835;
		public static int dp_131 = 2131099836;
		public static int dp_132 = 2131099837;
		public static int dp_133 = 2131099838;
		public static int dp_134 = 2131099839;
		/**
		 * dp_134_5 sits between dp_134 (2131099839) and dp_135 (2131099841) for the same reason as
		 * dp_104_5. This explains why dp_135 is two above dp_134 rather than one.
		 */
		public static int dp_134_5 = 2131099840;
		public static int dp_135 = 2131099841;
		public static int dp_136 = 2131099842;
		public static int dp_137 = 2131099843;
		public static int dp_138 = 2131099844;
		public static int dp_139 = 2131099845;
		public static int dp_14 = 2131099846;
		public static int dp_140 = 2131099847;
		public static int dp_141 = 2131099848;
		public static int dp_142 = 2131099849;
		public static int dp_143 = 2131099850;
		public static int dp_144 = 2131099851;
		public static int dp_145 = 2131099852;
		public static int dp_146 = 2131099853;
		public static int dp_147 = 2131099854;
		public static int dp_148 = 2131099855;
		public static int dp_149 = 2131099856;
		public static int dp_15 = 2131099857;
		public static int dp_150 = 2131099858;
		public static int dp_151 = 2131099859;
		public static int dp_152 = 2131099860;
		public static int dp_153 = 2131099861;
		public static int dp_154 = 2131099862;
		public static int dp_155 = 2131099863;
		public static int dp_156 = 2131099864;
		public static int dp_157 = 2131099865;
		public static int dp_158 = 2131099866;
		public static int dp_159 = 2131099867;
		public static int dp_16 = 2131099868;
		public static int dp_160 = 2131099869;
		public static int dp_161 = 2131099870;
		public static int dp_162 = 2131099871;
		public static int dp_163 = 2131099872;
		public static int dp_164 = 2131099873;
		public static int dp_165 = 2131099874;
		public static int dp_166 = 2131099875;
		public static int dp_167 = 2131099876;
		public static int dp_168 = 2131099877;
		public static int dp_169 = 2131099878;
		public static int dp_17 = 2131099879;
		public static int dp_170 = 2131099880;
		public static int dp_171 = 2131099881;
		public static int dp_172 = 2131099882;
		public static int dp_173 = 2131099883;
		public static int dp_174 = 2131099884;
		public static int dp_175 = 2131099885;
		public static int dp_176 = 2131099886;
		public static int dp_177 = 2131099887;
		public static int dp_178 = 2131099888;
		public static int dp_179 = 2131099889;
		public static int dp_18 = 2131099890;
		public static int dp_180 = 2131099891;
		public static int dp_181 = 2131099892;
		public static int dp_182 = 2131099893;
		public static int dp_183 = 2131099894;
		public static int dp_184 = 2131099895;
		public static int dp_185 = 2131099896;
		public static int dp_186 = 2131099897;
		public static int dp_187 = 2131099898;
		public static int dp_188 = 2131099899;
		public static int dp_189 = 2131099900;
		public static int dp_19 = 2131099901;
		public static int dp_190 = 2131099902;
		public static int dp_191 = 2131099903;
		/**
		 * dp_191_25 has two digits after its inner underscore, but only its first differing
		 * character counts for order. It lands between dp_191 at 2131099903 and dp_192 at
		 * 2131099905, so dp_192 is two above dp_191.
		 */
		public static int dp_191_25 = 2131099904;
		public static int dp_192 = 2131099905;
		public static int dp_193 = 2131099906;
		public static int dp_194 = 2131099907;
		public static int dp_195 = 2131099908;
		public static int dp_196 = 2131099909;
		public static int dp_197 = 2131099910;
		public static int dp_198 = 2131099911;
		public static int dp_199 = 2131099912;
		/**
		 * dp_1_5 appears only after the entire dp_1xx run because the underscore sorts after every
		 * digit. Traced through the values: dp_199 is 2131099912, dp_1_5 is 2131099913, and dp_2
		 * follows at 2131099914. Searching for dp_1_5 near dp_1 by value would miss it by more
		 * than a hundred.
		 */
		public static int dp_1_5 = 2131099913;
		public static int dp_2 = 2131099914;
		public static int dp_20 = 2131099915;
		public static int dp_200 = 2131099916;
		public static int dp_201 = 2131099917;
		public static int dp_202 = 2131099918;
		public static int dp_203 = 2131099919;
		public static int dp_204 = 2131099920;
		public static int dp_205 = 2131099921;
		public static int dp_206 = 2131099922;
		public static int dp_207 = 2131099923;
		public static int dp_208 = 2131099924;
		public static int dp_209 = 2131099925;
		public static int dp_21 = 2131099926;
		public static int dp_210 = 2131099927;
		public static int dp_211 = 2131099928;
		public static int dp_212 = 2131099929;
		public static int dp_213 = 2131099930;
		public static int dp_214 = 2131099931;
		public static int dp_215 = 2131099932;
		public static int dp_216 = 2131099933;
		public static int dp_217 = 2131099934;
		public static int dp_218 = 2131099935;
		public static int dp_219 = 2131099936;
		public static int dp_22 = 2131099937;
		public static int dp_220 = 2131099938;
		public static int dp_221 = 2131099939;
		public static int dp_222 = 2131099940;
		public static int dp_223 = 2131099941;
		public static int dp_224 = 2131099942;
		public static int dp_225 = 2131099943;
		public static int dp_226 = 2131099944;
		public static int dp_227 = 2131099945;
		public static int dp_228 = 2131099946;
		public static int dp_229 = 2131099947;
		public static int dp_23 = 2131099948;
		public static int dp_230 = 2131099949;
		public static int dp_231 = 2131099950;
		public static int dp_232 = 2131099951;
		public static int dp_233 = 2131099952;
		public static int dp_234 = 2131099953;
		public static int dp_235 = 2131099954;
		public static int dp_236 = 2131099955;
		public static int dp_237 = 2131099956;
		public static int dp_238 = 2131099957;
		public static int dp_239 = 2131099958;
		public static int dp_24 = 2131099959;
		public static int dp_240 = 2131099960;
		public static int dp_241 = 2131099961;
		public static int dp_242 = 2131099962;
		public static int dp_243 = 2131099963;
		public static int dp_244 = 2131099964;
		public static int dp_245 = 2131099965;
		public static int dp_246 = 2131099966;
		public static int dp_247 = 2131099967;
		public static int dp_248 = 2131099968;
		public static int dp_249 = 2131099969;
		public static int dp_25 = 2131099970;
		public static int dp_250 = 2131099971;
		public static int dp_251 = 2131099972;
		public static int dp_252 = 2131099973;
		public static int dp_253 = 2131099974;
		public static int dp_254 = 2131099975;
		public static int dp_255 = 2131099976;
		public static int dp_256 = 2131099977;
		public static int dp_257 = 2131099978;
		public static int dp_258 = 2131099979;
		public static int dp_259 = 2131099980;
		public static int dp_26 = 2131099981;
		public static int dp_260 = 2131099982;
		public static int dp_261 = 2131099983;
		public static int dp_262 = 2131099984;
		public static int dp_263 = 2131099985;
		public static int dp_264 = 2131099986;
		public static int dp_265 = 2131099987;
		public static int dp_266 = 2131099988;
		public static int dp_267 = 2131099989;
		public static int dp_268 = 2131099990;
		public static int dp_269 = 2131099991;
		public static int dp_27 = 2131099992;
		public static int dp_270 = 2131099993;
		public static int dp_271 = 2131099994;
		public static int dp_272 = 2131099995;
		public static int dp_273 = 2131099996;
		public static int dp_274 = 2131099997;
		public static int dp_275 = 2131099998;
		public static int dp_276 = 2131099999;
		public static int dp_277 = 2131100000;
		public static int dp_278 = 2131100001;
		public static int dp_279 = 2131100002;
		public static int dp_28 = 2131100003;
		public static int dp_280 = 2131100004;
		public static int dp_281 = 2131100005;
		public static int dp_282 = 2131100006;
		public static int dp_283 = 2131100007;
		public static int dp_284 = 2131100008;
		public static int dp_285 = 2131100009;
		public static int dp_286 = 2131100010;
		public static int dp_287 = 2131100011;
		public static int dp_288 = 2131100012;
		public static int dp_289 = 2131100013;
		public static int dp_29 = 2131100014;
		public static int dp_290 = 2131100015;
		public static int dp_291 = 2131100016;
		public static int dp_292 = 2131100017;
		public static int dp_293 = 2131100018;
		public static int dp_294 = 2131100019;
		public static int dp_295 = 2131100020;
		public static int dp_296 = 2131100021;
		public static int dp_297 = 2131100022;
		public static int dp_298 = 2131100023;
		public static int dp_299 = 2131100024;
		/**
		 * dp_2_5 follows dp_299 (2131100024) at 2131100025, and dp_3 comes next at 2131100026.
		 * This is the same placement as dp_1_5: each fractional name with a single leading digit
		 * closes that digit's run.
		 */
		public static int dp_2_5 = 2131100025;
		public static int dp_3 = 2131100026;
		public static int dp_30 = 2131100027;
		public static int dp_300 = 2131100028;
		public static int dp_301 = 2131100029;
		public static int dp_302 = 2131100030;
		public static int dp_303 = 2131100031;
		public static int dp_304 = 2131100032;
		public static int dp_305 = 2131100033;
		public static int dp_306 = 2131100034;
		public static int dp_307 = 2131100035;
		public static int dp_308 = 2131100036;
		public static int dp_309 = 2131100037;
		public static int dp_31 = 2131100038;
		public static int dp_310 = 2131100039;
		public static int dp_311 = 2131100040;
		public static int dp_312 = 2131100041;
		public static int dp_313 = 2131100042;
		public static int dp_314 = 2131100043;
		public static int dp_315 = 2131100044;
		public static int dp_316 = 2131100045;
		public static int dp_317 = 2131100046;
		public static int dp_318 = 2131100047;
		public static int dp_319 = 2131100048;
		public static int dp_32 = 2131100049;
		public static int dp_320 = 2131100050;
		public static int dp_321 = 2131100051;
		public static int dp_322 = 2131100052;
		public static int dp_323 = 2131100053;
		public static int dp_324 = 2131100054;
		public static int dp_325 = 2131100055;
		public static int dp_326 = 2131100056;
		public static int dp_327 = 2131100057;
		public static int dp_328 = 2131100058;
		public static int dp_329 = 2131100059;
		public static int dp_33 = 2131100060;
		public static int dp_330 = 2131100061;
		public static int dp_331 = 2131100062;
		public static int dp_332 = 2131100063;
		public static int dp_333 = 2131100064;
		public static int dp_334 = 2131100065;
		public static int dp_335 = 2131100066;
		public static int dp_336 = 2131100067;
		public static int dp_337 = 2131100068;
		public static int dp_338 = 2131100069;
		public static int dp_339 = 2131100070;
		public static int dp_34 = 2131100071;
		public static int dp_340 = 2131100072;
		public static int dp_341 = 2131100073;
		public static int dp_342 = 2131100074;
		public static int dp_343 = 2131100075;
		public static int dp_344 = 2131100076;
		public static int dp_345 = 2131100077;
		public static int dp_346 = 2131100078;
		public static int dp_347 = 2131100079;
		public static int dp_348 = 2131100080;
		public static int dp_349 = 2131100081;
		public static int dp_35 = 2131100082;
		public static int dp_350 = 2131100083;
		public static int dp_351 = 2131100084;
		public static int dp_352 = 2131100085;
		public static int dp_353 = 2131100086;
		public static int dp_354 = 2131100087;
		public static int dp_355 = 2131100088;
		public static int dp_356 = 2131100089;
		public static int dp_357 = 2131100090;
		public static int dp_358 = 2131100091;
		public static int dp_359 = 2131100092;
		public static int dp_36 = 2131100093;
		public static int dp_360 = 2131100094;
		/**
		 * Above dp_360 the names skip several numbers: dp_365 follows directly, then dp_370 after
		 * dp_37. Even so, the values stay consecutive. dp_360 is 2131100094, dp_365 is 2131100095
		 * and dp_37 is 2131100096. Missing numbers in the names leave no holes in the ids.
		 */
		public static int dp_365 = 2131100095;
		public static int dp_37 = 2131100096;
		public static int dp_370 = 2131100097;
		public static int dp_38 = 2131100098;
		public static int dp_39 = 2131100099;
		/**
		 * dp_3_5 at 2131100100 closes the dp_3 run after dp_39 and comes just before dp_4. It is
		 * the third fractional entry placed this way, after dp_1_5 and dp_2_5.
		 */
		public static int dp_3_5 = 2131100100;
		public static int dp_4 = 2131100101;
		public static int dp_40 = 2131100102;
		/**
		 * dp_400 sits between dp_40 (2131100102) and dp_41 (2131100104) and takes 2131100103. This
		 * is the prefix rule at work: dp_40 is a prefix of dp_400, so the shorter name comes first
		 * and the longer one follows it directly.
		 */
		public static int dp_400 = 2131100103;
		public static int dp_41 = 2131100104;
		public static int dp_410 = 2131100105;
		public static int dp_42 = 2131100106;
		public static int dp_422 = 2131100107;
		public static int dp_43 = 2131100108;
		public static int dp_44 = 2131100109;
		public static int dp_45 = 2131100110;
		public static int dp_46 = 2131100111;
		public static int dp_47 = 2131100112;
		public static int dp_472 = 2131100113;
		public static int dp_48 = 2131100114;
		public static int dp_49 = 2131100115;
		public static int dp_4_5 = 2131100116;
		public static int dp_5 = 2131100117;
		public static int dp_50 = 2131100118;
		public static int dp_500 = 2131100119;
		public static int dp_51 = 2131100120;
		public static int dp_52 = 2131100121;
		public static int dp_53 = 2131100122;
		public static int dp_54 = 2131100123;
		public static int dp_55 = 2131100124;
		public static int dp_56 = 2131100125;
		public static int dp_57 = 2131100126;
		public static int dp_58 = 2131100127;
		public static int dp_59 = 2131100128;
		public static int dp_6 = 2131100129;
		public static int dp_60 = 2131100130;
		public static int dp_600 = 2131100131;
		public static int dp_61 = 2131100132;
		public static int dp_62 = 2131100133;
		public static int dp_63 = 2131100134;
		public static int dp_64 = 2131100135;
		public static int dp_640 = 2131100136;
		public static int dp_65 = 2131100137;
		public static int dp_66 = 2131100138;
		public static int dp_67 = 2131100139;
		public static int dp_68 = 2131100140;
		public static int dp_69 = 2131100141;
		public static int dp_7 = 2131100142;
		public static int dp_70 = 2131100143;
		public static int dp_71 = 2131100144;
		public static int dp_72 = 2131100145;
		public static int dp_720 = 2131100146;
		public static int dp_73 = 2131100147;
		public static int dp_74 = 2131100148;
		public static int dp_75 = 2131100149;
		public static int dp_76 = 2131100150;
		public static int dp_77 = 2131100151;
		public static int dp_78 = 2131100152;
		public static int dp_79 = 2131100153;
		public static int dp_7_5 = 2131100154;
		public static int dp_8 = 2131100155;
		public static int dp_80 = 2131100156;
		public static int dp_81 = 2131100157;
		public static int dp_82 = 2131100158;
		public static int dp_83 = 2131100159;
		public static int dp_84 = 2131100160;
		public static int dp_85 = 2131100161;
		public static int dp_86 = 2131100162;
		public static int dp_87 = 2131100163;
		public static int dp_88 = 2131100164;
		public static int dp_89 = 2131100165;
		public static int dp_9 = 2131100166;
		public static int dp_90 = 2131100167;
		public static int dp_91 = 2131100168;
		public static int dp_92 = 2131100169;
		public static int dp_93 = 2131100170;
		public static int dp_94 = 2131100171;
		public static int dp_95 = 2131100172;
		public static int dp_96 = 2131100173;
		public static int dp_97 = 2131100174;
		public static int dp_98 = 2131100175;
		public static int dp_99 = 2131100176;
		/**
		 * The dp_m_ names follow dp_99 because m sorts after every digit. Among themselves they
		 * also go by characters: dp_m_1 (2131100177), dp_m_10, dp_m_12, then dp_m_2 (2131100180),
		 * dp_m_20, dp_m_30, dp_m_5, dp_m_60 and dp_m_8 (2131100185). These nine fields fill the
		 * nine values from 2131100177 to 2131100185 with no break.
		 */
		public static int dp_m_1 = 2131100177;
		public static int dp_m_10 = 2131100178;
		public static int dp_m_12 = 2131100179;
		public static int dp_m_2 = 2131100180;
		public static int dp_m_20 = 2131100181;
		public static int dp_m_30 = 2131100182;
		public static int dp_m_5 = 2131100183;
		public static int dp_m_60 = 2131100184;
		public static int dp_m_8 = 2131100185;
		/**
		 * fab_margin, at 2131100186, directly follows dp_m_8 and closes the contiguous run that
		 * started at dp_0. It sorts after every dp_ name because f follows d.
		 */
		public static int fab_margin = 2131100186;
		/**
		 * The sp_ run starts at 2131100840, 654 above fab_margin at 2131100186. No field in this
		 * class holds a value in between. Its twenty-nine entries then run without a break to sp_9
		 * at 2131100868.
		 */
		public static int sp_10 = 2131100840;
		public static int sp_11 = 2131100841;
		public static int sp_12 = 2131100842;
		public static int sp_13 = 2131100843;
		public static int sp_14 = 2131100844;
		public static int sp_15 = 2131100845;
		public static int sp_16 = 2131100846;
		public static int sp_17 = 2131100847;
		public static int sp_18 = 2131100848;
		public static int sp_19 = 2131100849;
		public static int sp_20 = 2131100850;
		public static int sp_21 = 2131100851;
		public static int sp_22 = 2131100852;
		public static int sp_23 = 2131100853;
		public static int sp_24 = 2131100854;
		public static int sp_25 = 2131100855;
		public static int sp_28 = 2131100856;
		public static int sp_30 = 2131100857;
		public static int sp_32 = 2131100858;
		public static int sp_34 = 2131100859;
		public static int sp_36 = 2131100860;
		public static int sp_38 = 2131100861;
		public static int sp_40 = 2131100862;
		public static int sp_42 = 2131100863;
		public static int sp_48 = 2131100864;
		/**
		 * sp_6 through sp_9 close the sp_ list, after sp_48, because single-digit names compare by
		 * their first digit only. sp_6 is 2131100865, above sp_48 at 2131100864, so the
		 * smallest-sounding sizes carry the highest ids here.
		 */
		public static int sp_6 = 2131100865;
		public static int sp_7 = 2131100866;
		public static int sp_8 = 2131100867;
		public static int sp_9 = 2131100868;
	}

	/**
	 * Drawable ids
	 */
	public static final class Drawable {
		/**
		 * Drawable ids are spread out. animated_loading is 2131165304 and custom_seekbar_progress
		 * is 2131165334, thirty apart. The closer runs come later, in the selector_ and shape_
		 * blocks. Code should not assume a drawable id exists for every value between two of
		 * these.
		 */
		public static int animated_loading = 2131165304;
		public static int custom_seekbar_progress = 2131165334;
		public static int divider_inset = 2131165340;
		public static int ic_launcher_background = 2131165353;
		public static int ic_launcher_foreground = 2131165354;
		public static int icon_purple_bg = 2131165367;
		public static int selector_login_check_box = 2131165509;
		public static int selector_tab_text = 2131165510;
		/**
		 * Tokens such as 2a2544, all_10 and line in the shape_ names are part of each name only.
		 * The field values carry none of that meaning. shape_2a2544_all_10 is 2131165512, and the
		 * next two shape_2a2544_ entries follow at 2131165513 and 2131165514.
		 */
		public static int shape_2a2544_all_10 = 2131165512;
		public static int shape_2a2544_all_15 = 2131165513;
		public static int shape_2a2544_all_15_line = 2131165514;
		public static int shape_2d2c38_all_30 = 2131165515;
		public static int shape_2d2c38_all_8 = 2131165516;
		public static int shape_554c89_all_30 = 2131165517;
		public static int shape_696093_all_5 = 2131165518;
		public static int shape_7418ff_all_5 = 2131165519;
		public static int shape_a38eff_all_8 = 2131165520;
		public static int shape_audio_button_bg = 2131165521;
		public static int shape_b3ffffff_all_8 = 2131165522;
		public static int shape_black_all_8 = 2131165523;
		public static int shape_cursor_white = 2131165524;
		public static int shape_custom_seekbar = 2131165525;
		public static int shape_d7b6df_all_8 = 2131165526;
		public static int shape_dialog_bg = 2131165527;
		public static int shape_edit_bg = 2131165528;
		public static int shape_ff4444_all_8 = 2131165529;
		public static int shape_ffffff_all_10 = 2131165530;
		public static int shape_ffffff_bottom_10 = 2131165531;
		public static int shape_first_entry_cancel = 2131165532;
		public static int shape_first_entry_confirm = 2131165533;
		public static int shape_google_login = 2131165534;
		public static int shape_introduce_bg = 2131165535;
		public static int shape_line = 2131165536;
		public static int shape_loading_bg = 2131165537;
		public static int shape_login_button = 2131165538;
		public static int shape_not_login = 2131165539;
		public static int shape_round_white = 2131165540;
		public static int shape_toast = 2131165541;
		public static int shape_white_20 = 2131165542;
		public static int shape_white_all_12 = 2131165543;
		/**
		 * The last four drawable fields take 2131165547, 2131165548, 2131165549 and 2131165551.
		 * The step from 2131165549 to 2131165551 is two, and no field here holds 2131165550.
		 */
		public static int umeng_socialize_bytedance = 2131165547;
		public static int umeng_socialize_bytedance_friends = 2131165548;
		public static int umeng_socialize_bytedance_publish = 2131165549;
		public static int umeng_socialize_menu_default = 2131165551;
	}

	/**
	 * View ids
	 */
	public static final class Id {
		/**
		 * View ids open at app_bar, 2131230818. They jump to back at 2131230827, then run back,
		 * back_tiny, banner, banner_photo_talk and banner_video from 2131230827 to 2131230831
		 * before battery_level at 2131230834. Lookups should go through the named field, not
		 * through a position within the class.
		 */
		public static int app_bar = 2131230818;
		public static int back = 2131230827;
		public static int back_tiny = 2131230828;
		public static int banner = 2131230829;
		public static int banner_photo_talk = 2131230830;
		public static int banner_video = 2131230831;
		public static int battery_level = 2131230834;
		public static int battery_time_layout = 2131230835;
		public static int bottom_bar = 2131230841;
		public static int bottom_progress = 2131230842;
		public static int bottom_seek_progress = 2131230843;
		/**
		 * checkbox, clarity and current are not consecutive: 2131230869, 2131230873 and
		 * 2131230892. Fields that sort next to each other can still sit far apart in value.
		 */
		public static int checkbox = 2131230869;
		public static int clarity = 2131230873;
		public static int current = 2131230892;
		public static int edit_email_address = 2131230934;
		public static int edit_email_password = 2131230935;
		public static int edit_mobile_number = 2131230936;
		public static int edit_name = 2131230937;
		public static int edit_text = 2131230939;
		public static int edit_verification_code = 2131230941;
		public static int frame_layout = 2131230968;
		public static int fullscreen = 2131230970;
		/**
		 * The img_ fields form one unbroken run. There are eighteen of them, from img_audio_head
		 * at 2131230995 to img_video at 2131231012, exactly eighteen values with none skipped.
		 * include at 2131231014 follows after a step of two.
		 */
		public static int img_audio_head = 2131230995;
		public static int img_back = 2131230996;
		public static int img_delete = 2131230997;
		public static int img_delete_audio = 2131230998;
		public static int img_download = 2131230999;
		public static int img_download_audio = 2131231000;
		public static int img_edit_clear = 2131231001;
		public static int img_file = 2131231002;
		public static int img_header = 2131231003;
		public static int img_logo = 2131231004;
		public static int img_media = 2131231005;
		public static int img_pause = 2131231006;
		public static int img_photo = 2131231007;
		public static int img_player = 2131231008;
		public static int img_record_audio = 2131231009;
		public static int img_select = 2131231010;
		public static int img_share = 2131231011;
		public static int img_video = 2131231012;
		public static int include = 2131231014;
		/**
		 * The layout_ view ids are another unbroken run of twenty-one fields, from layout_audio at
		 * 2131231029 to layout_voice_library at 2131231049. layout_voice (2131231048) precedes
		 * layout_voice_library because a name that is a prefix of another sorts first.
		 */
		public static int layout_audio = 2131231029;
		public static int layout_bottom = 2131231030;
		public static int layout_clone_timbre = 2131231031;
		public static int layout_fragment = 2131231032;
		public static int layout_frame = 2131231033;
		public static int layout_language = 2131231034;
		public static int layout_language_audio = 2131231035;
		public static int layout_photo_talk = 2131231036;
		public static int layout_record_audio = 2131231037;
		public static int layout_result_audio = 2131231038;
		public static int layout_select_audio = 2131231039;
		public static int layout_subtitle = 2131231040;
		public static int layout_text = 2131231041;
		public static int layout_tips = 2131231042;
		public static int layout_top = 2131231043;
		public static int layout_upload_audio = 2131231044;
		public static int layout_upload_photo = 2131231045;
		public static int layout_upload_video = 2131231046;
		public static int layout_video = 2131231047;
		public static int layout_voice = 2131231048;
		public static int layout_voice_library = 2131231049;
		public static int list_view = 2131231059;
		public static int loading = 2131231062;
		public static int main = 2131231064;
		public static int nested_scroll_view = 2131231135;
		public static int poster = 2131231189;
		/**
		 * The recycler_ ids run from recycler_header at 2131231197 to recycler_voice at
		 * 2131231203. refresh_layout follows directly at 2131231204 because rec sorts before ref.
		 */
		public static int recycler_header = 2131231197;
		public static int recycler_history = 2131231198;
		public static int recycler_label = 2131231199;
		public static int recycler_language = 2131231200;
		public static int recycler_national_flag = 2131231201;
		public static int recycler_screen = 2131231202;
		public static int recycler_voice = 2131231203;
		public static int refresh_layout = 2131231204;
		public static int replay_text = 2131231205;
		public static int retry_btn = 2131231207;
		public static int retry_layout = 2131231208;
		public static int seek_bar = 2131231237;
		public static int socialize_image_view = 2131231256;
		public static int socialize_text_view = 2131231257;
		/**
		 * start is 2131231277 but start_layout is 2131231281, a step of four between neighbours in
		 * name order.
		 */
		public static int start = 2131231277;
		public static int start_layout = 2131231281;
		public static int surface_container = 2131231290;
		public static int tab_layout = 2131231295;
		public static int title = 2131231326;
		public static int total = 2131231332;
		/**
		 * The tv_ view ids cover 2131231345 to 2131231405 with occasional skips. For example,
		 * tv_avatar_tips is 2131231348 and tv_cancel is 2131231350, and tv_login_tips (2131231370)
		 * comes two past tv_language_tips (2131231368). The tv_task_ trio runs in name order:
		 * tv_task_id, then tv_task_status, then tv_task_time.
		 */
		public static int tv_about_us = 2131231345;
		public static int tv_add_timbre = 2131231346;
		public static int tv_audio_time = 2131231347;
		public static int tv_avatar_tips = 2131231348;
		public static int tv_cancel = 2131231350;
		public static int tv_confirm = 2131231351;
		public static int tv_delete = 2131231354;
		public static int tv_download_audio = 2131231355;
		public static int tv_download_video = 2131231356;
		public static int tv_email_login = 2131231358;
		public static int tv_exit = 2131231359;
		public static int tv_export_subtitles = 2131231360;
		public static int tv_generate = 2131231361;
		public static int tv_google_sign = 2131231362;
		public static int tv_label = 2131231363;
		public static int tv_label_tips = 2131231364;
		public static int tv_language = 2131231365;
		public static int tv_language_audio = 2131231366;
		public static int tv_language_text = 2131231367;
		public static int tv_language_tips = 2131231368;
		public static int tv_login_tips = 2131231370;
		public static int tv_name = 2131231371;
		public static int tv_name_tips = 2131231372;
		public static int tv_national_flag = 2131231373;
		public static int tv_nick = 2131231374;
		public static int tv_no_data = 2131231375;
		public static int tv_now_time = 2131231376;
		public static int tv_number = 2131231377;
		public static int tv_phone_login = 2131231378;
		public static int tv_privacy_agreement = 2131231379;
		public static int tv_record_time = 2131231380;
		public static int tv_register_tips = 2131231382;
		public static int tv_screen = 2131231383;
		public static int tv_send_code = 2131231384;
		public static int tv_sign = 2131231385;
		public static int tv_skip = 2131231386;
		public static int tv_speaker = 2131231387;
		public static int tv_speech_text = 2131231388;
		public static int tv_table = 2131231391;
		public static int tv_target_language = 2131231392;
		public static int tv_target_text = 2131231393;
		public static int tv_task_id = 2131231394;
		public static int tv_task_status = 2131231395;
		public static int tv_task_time = 2131231396;
		public static int tv_time_tips = 2131231397;
		public static int tv_tips = 2131231398;
		public static int tv_title = 2131231399;
		public static int tv_total_time = 2131231400;
		public static int tv_type_audio = 2131231401;
		public static int tv_type_text = 2131231402;
		public static int tv_user_agreement = 2131231403;
		public static int tv_version_name = 2131231404;
		public static int tv_video_time = 2131231405;
		public static int video_current_time = 2131231413;
		public static int video_view = 2131231416;
		public static int view_pager = 2131231418;
		/**
		 * web_view, 2131231428, is the highest view id here. It sorts last because w follows every
		 * other first letter used in this class.
		 */
		public static int web_view = 2131231428;
	}

	/**
	 * Layout ids
	 */
	public static final class Layout {
		/**
		 * The thirteen activity_ layouts are consecutive, from activity_about_us at 2131427356 to
		 * activity_user_service_agreement at 2131427368. Adding an activity_ field whose name
		 * sorts inside this range would move every later one up by one.
		 */
		public static int activity_about_us = 2131427356;
		public static int activity_audio_sts = 2131427357;
		public static int activity_clone_timbre = 2131427358;
		public static int activity_history_audio_detail = 2131427359;
		public static int activity_history_video_detail = 2131427360;
		public static int activity_home = 2131427361;
		public static int activity_introduce = 2131427362;
		public static int activity_login = 2131427363;
		public static int activity_multiplex = 2131427364;
		public static int activity_privacy_agreement = 2131427365;
		public static int activity_record_audio = 2131427366;
		public static int activity_splash_page = 2131427367;
		public static int activity_user_service_agreement = 2131427368;
		/**
		 * dialog_first_entry is 2131427388, twenty above the last activity_ layout, and the five
		 * dialog_ fields run consecutively to 2131427392. fragment_ layouts then start at
		 * 2131427394.
		 */
		public static int dialog_first_entry = 2131427388;
		public static int dialog_select_language = 2131427389;
		public static int dialog_select_voice = 2131427390;
		public static int dialog_send_email_tips = 2131427391;
		public static int dialog_tips = 2131427392;
		public static int fragment_ai_talking_photo = 2131427394;
		public static int fragment_audio_home = 2131427395;
		public static int fragment_audio_sub = 2131427396;
		public static int fragment_history_home = 2131427397;
		public static int fragment_history_sub = 2131427398;
		public static int fragment_home = 2131427399;
		public static int fragment_lip_sync_sub = 2131427400;
		public static int fragment_login_email = 2131427401;
		public static int fragment_login_phone = 2131427402;
		public static int fragment_profile_home = 2131427403;
		public static int fragment_text_sub = 2131427404;
		public static int fragment_video_home = 2131427405;
		public static int fragment_video_sub = 2131427406;
		/**
		 * The item_ layouts run from 2131427410 to 2131427423 without a break. item_select_vioce
		 * keeps its spelling as written, and anything that refers to it must use that exact name.
		 */
		public static int item_avatar = 2131427410;
		public static int item_custom_avatars_base_config = 2131427411;
		public static int item_history_task_audio = 2131427412;
		public static int item_history_task_manager = 2131427413;
		public static int item_history_task_menu = 2131427414;
		public static int item_history_task_video = 2131427415;
		public static int item_home_voice = 2131427416;
		public static int item_language = 2131427417;
		public static int item_pop_national_flag = 2131427418;
		public static int item_pop_recycler = 2131427419;
		public static int item_select_vioce = 2131427420;
		public static int item_timbre_label_select = 2131427421;
		public static int item_voice = 2131427422;
		public static int item_voice_screen = 2131427423;
		public static int jz_layout_std = 2131427429;
		public static int layout_loading = 2131427430;
		public static int layout_status_bar = 2131427434;
		public static int layout_toast = 2131427441;
		public static int layout_toast_clone_timbre_error = 2131427442;
		public static int layout_toast_clone_timbre_success = 2131427443;
		/**
		 * popup_national_flag and popup_recycler take 2131427512 and 2131427513, far above
		 * layout_toast_clone_timbre_success at 2131427443. socialize_share_menu_item closes the
		 * class at 2131427517.
		 */
		public static int popup_national_flag = 2131427512;
		public static int popup_recycler = 2131427513;
		public static int socialize_share_menu_item = 2131427517;
	}

	/**
	 * Mipmap ids
	 */
	public static final class Mipmap {
		/**
		 * file, at 2131558405, opens the mipmap list because f sorts before i. From there the
		 * values run without a break through icon_ and end at welcome_page, 2131558575. This makes
		 * it the longest contiguous run in the file.
		 */
		public static int file = 2131558405;
		public static int ic_launcher = 2131558406;
		public static int ic_launcher_round = 2131558407;
		public static int icon_about_us = 2131558408;
		public static int icon_app_logo = 2131558409;
		public static int icon_audio_false = 2131558410;
		public static int icon_audio_file = 2131558411;
		public static int icon_audio_home_false = 2131558412;
		public static int icon_audio_home_true = 2131558413;
		public static int icon_audio_task = 2131558414;
		public static int icon_audio_true = 2131558415;
		public static int icon_avatar = 2131558416;
		public static int icon_avatar_aigc1 = 2131558417;
		public static int icon_avatar_aigc2 = 2131558418;
		public static int icon_avatar_anchor = 2131558419;
		public static int icon_avatar_huge = 2131558420;
		public static int icon_avatar_leon = 2131558421;
		public static int icon_avatar_mbappe = 2131558422;
		public static int icon_avatar_mel = 2131558423;
		public static int icon_avatar_musk = 2131558424;
		public static int icon_avatar_yifei = 2131558425;
		public static int icon_back_white = 2131558426;
		public static int icon_black_bg = 2131558427;
		public static int icon_button_bg = 2131558428;
		public static int icon_button_login = 2131558429;
		public static int icon_check_box_login_false = 2131558430;
		public static int icon_check_box_login_true = 2131558431;
		public static int icon_check_mark_white = 2131558432;
		public static int icon_clone_edit_bg = 2131558433;
		public static int icon_clone_timbre_add = 2131558434;
		public static int icon_clone_timbre_bg = 2131558435;
		public static int icon_clone_timbre_delete = 2131558436;
		public static int icon_clone_timbre_error = 2131558437;
		public static int icon_clone_timbre_success = 2131558438;
		public static int icon_cross_white = 2131558439;
		public static int icon_default_avatar = 2131558440;
		public static int icon_delete = 2131558441;
		public static int icon_dialog_tips = 2131558442;
		public static int icon_file_download = 2131558443;
		public static int icon_first_entry_bg = 2131558444;
		public static int icon_google = 2131558445;
		public static int icon_history_false = 2131558446;
		public static int icon_history_true = 2131558447;
		/**
		 * The icon_home_bar_ icons come in false and true pairs. false precedes true because f
		 * sorts before t, so each _true id is one above its _false partner. For example,
		 * icon_home_bar_1_false is 2131558448 and icon_home_bar_1_true is 2131558449. Choosing
		 * between the two on a boolean still needs both fields named explicitly.
		 */
		public static int icon_home_bar_1_false = 2131558448;
		public static int icon_home_bar_1_true = 2131558449;
		public static int icon_home_bar_2_false = 2131558450;
		public static int icon_home_bar_2_true = 2131558451;
		public static int icon_home_bar_3_false = 2131558452;
		public static int icon_home_bar_3_true = 2131558453;
		public static int icon_home_bar_4_false = 2131558454;
		public static int icon_home_bar_4_true = 2131558455;
		public static int icon_home_bar_5_false = 2131558456;
		public static int icon_home_bar_5_true = 2131558457;
		public static int icon_home_hot = 2131558458;
		public static int icon_home_speaker = 2131558459;
		public static int icon_home_speaker_bg = 2131558460;
		public static int icon_home_speech = 2131558461;
		public static int icon_home_talk_photo = 2131558462;
		public static int icon_home_top_bg = 2131558463;
		public static int icon_home_video = 2131558464;
		public static int icon_home_video_1 = 2131558465;
		public static int icon_home_video_2 = 2131558466;
		public static int icon_home_video_3 = 2131558467;
		public static int icon_home_video_4 = 2131558468;
		public static int icon_home_video_5 = 2131558469;
		public static int icon_home_video_6 = 2131558470;
		public static int icon_home_video_7 = 2131558471;
		public static int icon_home_voice_bg = 2131558472;
		public static int icon_home_voice_library = 2131558473;
		public static int icon_home_voice_man = 2131558474;
		public static int icon_home_voice_pause = 2131558475;
		public static int icon_home_voice_play = 2131558476;
		public static int icon_home_voice_woman = 2131558477;
		public static int icon_indicator_bottom = 2131558478;
		public static int icon_indicator_bottom_gray = 2131558479;
		public static int icon_indicator_left = 2131558480;
		public static int icon_indicator_right = 2131558481;
		public static int icon_input_text = 2131558482;
		public static int icon_introduce_1 = 2131558483;
		public static int icon_introduce_2 = 2131558484;
		public static int icon_introduce_3 = 2131558485;
		public static int icon_introduce_4 = 2131558486;
		public static int icon_introduce_bg = 2131558487;
		public static int icon_language_black = 2131558488;
		public static int icon_line_purple = 2131558489;
		public static int icon_line_white = 2131558490;
		public static int icon_loading = 2131558491;
		public static int icon_login_logo = 2131558492;
		public static int icon_logo_black = 2131558493;
		public static int icon_logo_purple = 2131558494;
		public static int icon_logo_viitor_ai_white = 2131558495;
		public static int icon_logo_white = 2131558496;
		public static int icon_media_pause = 2131558497;
		public static int icon_media_pause_circle = 2131558498;
		public static int icon_media_play = 2131558499;
		public static int icon_media_play_circle = 2131558500;
		public static int icon_media_seeker_bg = 2131558501;
		public static int icon_media_sts_pause = 2131558502;
		public static int icon_media_sts_play = 2131558503;
		public static int icon_media_tts_pause = 2131558504;
		public static int icon_media_tts_play = 2131558505;
		public static int icon_microphone = 2131558506;
		/**
		 * Flag icons sort by characters: icon_national_flag_1 is 2131558507, icon_national_flag_10
		 * is 2131558508, and icon_national_flag_2 only comes at 2131558509. Mapping an index N to
		 * a flag therefore needs an explicit table. Adding N to the first id goes wrong from N
		 * equal to 2 upward.
		 */
		public static int icon_national_flag_1 = 2131558507;
		public static int icon_national_flag_10 = 2131558508;
		public static int icon_national_flag_2 = 2131558509;
		public static int icon_national_flag_3 = 2131558510;
		public static int icon_national_flag_4 = 2131558511;
		public static int icon_national_flag_5 = 2131558512;
		public static int icon_national_flag_6 = 2131558513;
		public static int icon_national_flag_7 = 2131558514;
		public static int icon_national_flag_8 = 2131558515;
		public static int icon_national_flag_9 = 2131558516;
		public static int icon_national_flag_bg = 2131558517;
		public static int icon_paste_url = 2131558518;
		public static int icon_pause = 2131558519;
		public static int icon_play = 2131558520;
		public static int icon_privacy_agreement = 2131558521;
		public static int icon_profile_false = 2131558522;
		public static int icon_profile_true = 2131558523;
		public static int icon_record_audio = 2131558524;
		public static int icon_record_audio_pause = 2131558525;
		public static int icon_record_audio_play = 2131558526;
		public static int icon_send_email = 2131558527;
		public static int icon_share = 2131558528;
		public static int icon_sign_out = 2131558529;
		public static int icon_upload = 2131558530;
		public static int icon_upload_file_circle = 2131558531;
		public static int icon_user_agreement = 2131558532;
		public static int icon_user_circle = 2131558533;
		public static int icon_user_header = 2131558534;
		public static int icon_video_false = 2131558535;
		public static int icon_video_home_false = 2131558536;
		public static int icon_video_home_true = 2131558537;
		public static int icon_video_play = 2131558538;
		public static int icon_video_task = 2131558539;
		public static int icon_video_true = 2131558540;
		public static int icon_viitor_ai_black = 2131558541;
		public static int icon_viitor_ai_purple = 2131558542;
		public static int icon_viitor_ai_white = 2131558543;
		/**
		 * icon_voice_head1 is 2131558544. The ten head1x entries then follow, so icon_voice_head2
		 * is 2131558555, eleven above head1. Likewise icon_voice_head3 is 2131558566 and
		 * icon_voice_head9 is 2131558573. Only within a single tens run, such as head10 to head19,
		 * do consecutive numbers give consecutive ids.
		 */
		public static int icon_voice_head1 = 2131558544;
		public static int icon_voice_head10 = 2131558545;
		public static int icon_voice_head11 = 2131558546;
		public static int icon_voice_head12 = 2131558547;
		public static int icon_voice_head13 = 2131558548;
		public static int icon_voice_head14 = 2131558549;
		public static int icon_voice_head15 = 2131558550;
		public static int icon_voice_head16 = 2131558551;
		public static int icon_voice_head17 = 2131558552;
		public static int icon_voice_head18 = 2131558553;
		public static int icon_voice_head19 = 2131558554;
		public static int icon_voice_head2 = 2131558555;
		public static int icon_voice_head20 = 2131558556;
		public static int icon_voice_head21 = 2131558557;
		public static int icon_voice_head22 = 2131558558;
		public static int icon_voice_head23 = 2131558559;
		public static int icon_voice_head24 = 2131558560;
		public static int icon_voice_head25 = 2131558561;
		public static int icon_voice_head26 = 2131558562;
		public static int icon_voice_head27 = 2131558563;
		public static int icon_voice_head28 = 2131558564;
		public static int icon_voice_head29 = 2131558565;
		public static int icon_voice_head3 = 2131558566;
		public static int icon_voice_head30 = 2131558567;
		public static int icon_voice_head4 = 2131558568;
		public static int icon_voice_head5 = 2131558569;
		public static int icon_voice_head6 = 2131558570;
		public static int icon_voice_head7 = 2131558571;
		public static int icon_voice_head8 = 2131558572;
		public static int icon_voice_head9 = 2131558573;
		public static int icon_welcome_back = 2131558574;
		/**
		 * welcome_page, at 2131558575, is the last and highest mipmap id. It sorts after every
		 * icon_ name because w follows i.
		 */
		public static int welcome_page = 2131558575;
	}

	/**
	 * String ids
	 */
	public static final class Strings {
		/**
		 * String ids begin with about_us at 2131755035. Like the other classes, this one holds
		 * only the ids. The text each id names is not stored here, so nothing in this class can be
		 * used to read or compare string contents.
		 */
		public static int about_us = 2131755035;
		public static int app_name = 2131755039;
		public static int app_name_debug = 2131755040;
		public static int audio = 2131755042;
		public static int audio_files = 2131755043;
		public static int audio_sts = 2131755044;
		public static int audio_tips1 = 2131755045;
		public static int audio_tips2 = 2131755046;
		public static int audio_tips3 = 2131755047;
		public static int audio_tips4 = 2131755048;
		public static int audio_tips5 = 2131755049;
		public static int audio_tips6 = 2131755050;
		public static int audio_tts = 2131755051;
		public static int avatar_to_use = 2131755052;
		public static int cancel = 2131755080;
		public static int captcha_error = 2131755081;
		public static int choose_language = 2131755085;
		public static int clone_timbre = 2131755088;
		public static int clone_timbre_add = 2131755089;
		public static int clone_timbre_label = 2131755090;
		public static int clone_timbre_language = 2131755091;
		public static int clone_timbre_name = 2131755092;
		public static int clone_timbre_profile_picture = 2131755093;
		public static int clone_timbre_tips1 = 2131755094;
		public static int clone_timbre_tips10 = 2131755095;
		public static int clone_timbre_tips11 = 2131755096;
		public static int clone_timbre_tips12 = 2131755097;
		public static int clone_timbre_tips2 = 2131755098;
		public static int clone_timbre_tips3 = 2131755099;
		public static int clone_timbre_tips4 = 2131755100;
		public static int clone_timbre_tips5 = 2131755101;
		public static int clone_timbre_tips6 = 2131755102;
		public static int clone_timbre_tips7 = 2131755103;
		public static int clone_timbre_tips8 = 2131755104;
		public static int clone_timbre_tips9 = 2131755105;
		public static int contact_information = 2131755124;
		public static int contact_us = 2131755125;
		public static int copy_link = 2131755126;
		public static int copy_to_clipboard = 2131755127;
		public static int current_language = 2131755129;
		/**
		 * default_web_client_id and the google_ and gcm_ fields nearby are ids like the rest.
		 * Their values, 2131755130 and 2131755175 through 2131755179, point to entries resolved
		 * elsewhere and carry no configuration themselves.
		 */
		public static int default_web_client_id = 2131755130;
		public static int delete = 2131755131;
		public static int determine = 2131755132;
		public static int download_audio = 2131755133;
		public static int download_video = 2131755134;
		public static int edit_tts_text = 2131755135;
		public static int email_error = 2131755136;
		public static int email_exists = 2131755137;
		public static int email_not_reg = 2131755138;
		public static int email_password_error = 2131755139;
		public static int email_unverified = 2131755140;
		/**
		 * error_code_ names sort by characters. error_code_1 is 2131755142, error_code_10 through
		 * error_code_14 take the next five values, and error_code_2 is 2131755148, six above
		 * error_code_1. Turning a numeric error code into a message id therefore needs an explicit
		 * mapping from each code to its field.
		 */
		public static int error_code_1 = 2131755142;
		public static int error_code_10 = 2131755143;
		public static int error_code_11 = 2131755144;
		public static int error_code_12 = 2131755145;
		public static int error_code_13 = 2131755146;
		public static int error_code_14 = 2131755147;
		public static int error_code_2 = 2131755148;
		public static int error_code_3 = 2131755149;
		public static int error_code_4 = 2131755150;
		public static int error_code_5 = 2131755151;
		public static int error_code_6 = 2131755152;
		public static int error_code_7 = 2131755153;
		public static int error_code_8 = 2131755154;
		public static int error_code_9 = 2131755155;
		public static int exit = 2131755157;
		public static int exit_app = 2131755158;
		public static int export_subtitles = 2131755159;
		public static int first_entry_cancel = 2131755166;
		public static int first_entry_confirm = 2131755167;
		public static int frequency_limit = 2131755174;
		public static int gcm_defaultSenderId = 2131755175;
		public static int google_api_key = 2131755176;
		public static int google_app_id = 2131755177;
		public static int google_crash_reporting_api_key = 2131755178;
		public static int google_storage_bucket = 2131755179;
		public static int history = 2131755187;
		public static int history_no_data = 2131755188;
		public static int history_task_status1 = 2131755189;
		public static int history_task_status2 = 2131755190;
		public static int history_task_status3 = 2131755191;
		public static int history_task_status4 = 2131755192;
		public static int history_task_status5 = 2131755193;
		public static int home_bar_new_title_1 = 2131755194;
		public static int home_bar_new_title_2 = 2131755195;
		public static int home_bar_new_title_3 = 2131755196;
		public static int home_bar_new_title_4 = 2131755197;
		public static int home_bar_new_title_5 = 2131755198;
		public static int home_bar_title_1 = 2131755199;
		public static int home_bar_title_2 = 2131755200;
		public static int home_bar_title_3 = 2131755201;
		public static int home_bar_title_4 = 2131755202;
		public static int home_tips_1 = 2131755203;
		public static int home_tips_2 = 2131755204;
		public static int home_voice_library = 2131755205;
		public static int input_audio = 2131755207;
		public static int input_email_address = 2131755208;
		public static int input_email_password = 2131755209;
		public static int input_mobile_number = 2131755210;
		public static int input_text = 2131755211;
		public static int input_verification_code = 2131755212;
		public static int install_or_update_google_play_services = 2131755213;
		/**
		 * language_type0 is 2131755215 and language_type1 is 2131755216, but language_type2 is
		 * 2131755226. That is because language_type10 through language_type18 take 2131755217 to
		 * 2131755225. Adding 2 to language_type0 gives 2131755217, which is language_type10's id,
		 * not language_type2's.
		 */
		public static int language_type0 = 2131755215;
		public static int language_type1 = 2131755216;
		public static int language_type10 = 2131755217;
		public static int language_type11 = 2131755218;
		public static int language_type12 = 2131755219;
		public static int language_type13 = 2131755220;
		public static int language_type14 = 2131755221;
		public static int language_type15 = 2131755222;
		public static int language_type16 = 2131755223;
		public static int language_type17 = 2131755224;
		public static int language_type18 = 2131755225;
		public static int language_type2 = 2131755226;
		public static int language_type3 = 2131755227;
		public static int language_type4 = 2131755228;
		public static int language_type5 = 2131755229;
		public static int language_type6 = 2131755230;
		public static int language_type7 = 2131755231;
		public static int language_type8 = 2131755232;
		public static int language_type9 = 2131755233;
		public static int lip_sync_video = 2131755234;
		public static int login = 2131755235;
		public static int login_email = 2131755236;
		public static int login_email_tips = 2131755237;
		public static int login_mobile_number = 2131755238;
		public static int login_tips = 2131755239;
		public static int more = 2131755278;
		/**
		 * The national_name_ fields keep their country names in uppercase-initial form, and sort
		 * among themselves by those capitals. national_name_U_K_ comes last at 2131755350 and is
		 * used exactly as spelled, trailing underscore included.
		 */
		public static int national_name_China = 2131755341;
		public static int national_name_France = 2131755342;
		public static int national_name_Germany = 2131755343;
		public static int national_name_Italy = 2131755344;
		public static int national_name_Japan = 2131755345;
		public static int national_name_Malaysia = 2131755346;
		public static int national_name_Russia = 2131755347;
		public static int national_name_South_Korea = 2131755348;
		public static int national_name_Thailand = 2131755349;
		public static int national_name_U_K_ = 2131755350;
		public static int not_logged_in = 2131755352;
		public static int not_sign_in_google = 2131755353;
		public static int output_language = 2131755354;
		public static int param_error = 2131755355;
		public static int password_short = 2131755356;
		public static int password_short_tips = 2131755357;
		public static int photo_talk = 2131755370;
		public static int photo_talk_audio_description = 2131755371;
		public static int photo_talk_audio_title = 2131755372;
		public static int photo_talk_tips1 = 2131755373;
		public static int photo_talk_tips2 = 2131755374;
		public static int photo_talk_video_description = 2131755375;
		public static int photo_talk_video_title = 2131755376;
		public static int privacy_agreement = 2131755377;
		public static int project_id = 2131755378;
		public static int record_audio = 2131755379;
		public static int record_audio_tips1 = 2131755380;
		public static int record_audio_tips2 = 2131755381;
		public static int register_email_tips = 2131755382;
		public static int register_phone_tips = 2131755383;
		/**
		 * screen_name1 to screen_name8 all have one-digit suffixes, so character order and numeric
		 * order agree here. The ids are consecutive: screen_nameN is 2131755384 plus N, for
		 * example 2131755385 for 1 and 2131755392 for 8. This holds only while no screen_name9x or
		 * screen_name1x field exists.
		 */
		public static int screen_name1 = 2131755385;
		public static int screen_name2 = 2131755386;
		public static int screen_name3 = 2131755387;
		public static int screen_name4 = 2131755388;
		public static int screen_name5 = 2131755389;
		public static int screen_name6 = 2131755390;
		public static int screen_name7 = 2131755391;
		public static int screen_name8 = 2131755392;
		public static int send_code = 2131755397;
		public static int send_email_tips = 2131755398;
		public static int share_dialog_cancel = 2131755399;
		public static int share_dialog_title = 2131755400;
		public static int share_tips1 = 2131755401;
		public static int share_tips2 = 2131755402;
		public static int share_tips3 = 2131755403;
		public static int share_tips4 = 2131755404;
		public static int share_tips5 = 2131755405;
		public static int sign_in_google = 2131755408;
		public static int sign_out = 2131755409;
		public static int sign_out_tips = 2131755410;
		public static int skip = 2131755411;
		public static int source_language = 2131755412;
		public static int text = 2131755431;
		public static int tips_apply_for_permission1 = 2131755432;
		public static int tips_apply_for_permission2 = 2131755433;
		public static int tips_cancel_download_permission = 2131755434;
		public static int tips_cancel_read_permission = 2131755435;
		public static int tips_cancel_record_permission = 2131755436;
		public static int tips_download_completed = 2131755437;
		public static int tips_download_file = 2131755438;
		public static int tips_downloading = 2131755439;
		public static int tips_file_duration = 2131755440;
		public static int tips_file_duration_2 = 2131755441;
		public static int tips_file_format = 2131755442;
		public static int tips_file_size = 2131755443;
		public static int tips_first_entry_1 = 2131755444;
		public static int tips_first_entry_2 = 2131755445;
		public static int tips_first_entry_3 = 2131755446;
		public static int tips_first_entry_4 = 2131755447;
		public static int tips_first_entry_5 = 2131755448;
		/**
		 * Each tips_introduce_N has a partner ending in an underscore that follows it directly.
		 * tips_introduce_1 is 2131755449, tips_introduce_1_ is 2131755450, and tips_introduce_2 is
		 * 2131755451. The two forms are distinct fields with distinct ids.
		 */
		public static int tips_introduce_1 = 2131755449;
		public static int tips_introduce_1_ = 2131755450;
		public static int tips_introduce_2 = 2131755451;
		public static int tips_introduce_2_ = 2131755452;
		public static int tips_introduce_3 = 2131755453;
		public static int tips_introduce_3_ = 2131755454;
		public static int tips_introduce_4 = 2131755455;
		public static int tips_introduce_4_ = 2131755456;
		public static int tips_no_network = 2131755457;
		public static int tips_not_entered_edit = 2131755458;
		public static int tips_please_audio = 2131755462;
		public static int tips_please_language = 2131755463;
		public static int tips_please_photo = 2131755464;
		public static int tips_please_video = 2131755465;
		public static int tips_please_voice = 2131755466;
		public static int tips_save_locally = 2131755467;
		public static int tips_start_download = 2131755468;
		public static int token_error = 2131755469;
		public static int upload_audio = 2131755470;
		public static int upload_image = 2131755471;
		public static int upload_video = 2131755472;
		public static int user_service_agreement = 2131755473;
		public static int verify_email = 2131755474;
		public static int version_number = 2131755475;
		public static int video_files = 2131755476;
		public static int video_submit_tips = 2131755478;
		public static int video_tips1 = 2131755479;
		public static int video_tips2 = 2131755480;
		public static int video_translation = 2131755481;
		/**
		 * voice_name1 is 2131755482, voice_name10 through voice_name19 take the next ten values,
		 * and voice_name2 is 2131755493. voice_name3 comes only after voice_name20 through
		 * voice_name29, at 2131755504, so index-based access has to name each field.
		 */
		public static int voice_name1 = 2131755482;
		public static int voice_name10 = 2131755483;
		public static int voice_name11 = 2131755484;
		public static int voice_name12 = 2131755485;
		public static int voice_name13 = 2131755486;
		public static int voice_name14 = 2131755487;
		public static int voice_name15 = 2131755488;
		public static int voice_name16 = 2131755489;
		public static int voice_name17 = 2131755490;
		public static int voice_name18 = 2131755491;
		public static int voice_name19 = 2131755492;
		public static int voice_name2 = 2131755493;
		public static int voice_name20 = 2131755494;
		public static int voice_name21 = 2131755495;
		public static int voice_name22 = 2131755496;
		public static int voice_name23 = 2131755497;
		public static int voice_name24 = 2131755498;
		public static int voice_name25 = 2131755499;
		public static int voice_name26 = 2131755500;
		public static int voice_name27 = 2131755501;
		public static int voice_name28 = 2131755502;
		public static int voice_name29 = 2131755503;
		public static int voice_name3 = 2131755504;
		public static int voice_name30 = 2131755505;
		public static int voice_name4 = 2131755506;
		public static int voice_name5 = 2131755507;
		public static int voice_name6 = 2131755508;
		public static int voice_name7 = 2131755509;
		public static int voice_name8 = 2131755510;
		public static int voice_name9 = 2131755511;
		/**
		 * The eleven voice_table_ ids are consecutive, from voice_table_anime at 2131755512 to
		 * voice_table_youth at 2131755522. These are the highest string ids in the class.
		 */
		public static int voice_table_anime = 2131755512;
		public static int voice_table_broadcasting = 2131755513;
		public static int voice_table_celebrity = 2131755514;
		public static int voice_table_deep_voice = 2131755515;
		public static int voice_table_funny = 2131755516;
		public static int voice_table_lori = 2131755517;
		public static int voice_table_mature = 2131755518;
		public static int voice_table_subwoofer = 2131755519;
		public static int voice_table_sweet_girl = 2131755520;
		public static int voice_table_television = 2131755521;
		public static int voice_table_youth = 2131755522;
	}

	/**
	 * Style ids
	 */
	public static final class Style {
		/**
		 * Style names mix cases, and uppercase ones come first. Base_Theme_MyApplication,
		 * SplashTheme, Theme_Laughf and Theme_MyApplication precede custom_SeekBar and
		 * style_dialog. The values are widely spaced: 2131820664, 2131820950, 2131821105,
		 * 2131821183, 2131821683 and 2131821687.
		 */
		public static int Base_Theme_MyApplication = 2131820664;
		public static int SplashTheme = 2131820950;
		public static int Theme_Laughf = 2131821105;
		public static int Theme_MyApplication = 2131821183;
		public static int custom_SeekBar = 2131821683;
		public static int style_dialog = 2131821687;
	}

	/**
	 * Xml ids
	 */
	public static final class Xml {
		/**
		 * backup_rules and data_extraction_rules are adjacent at 2131951616 and 2131951617.
		 * network_security_config follows at 2131951620 and umeng_filepaths at 2131951621, so this
		 * small class also has a break in its values.
		 */
		public static int backup_rules = 2131951616;
		public static int data_extraction_rules = 2131951617;
		public static int network_security_config = 2131951620;
		public static int umeng_filepaths = 2131951621;
	}

}
