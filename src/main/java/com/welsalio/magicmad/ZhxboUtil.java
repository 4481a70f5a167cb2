/*
 * Holds shared constants: string keys for saved values, message display times, the view ids of 22
 * level buttons, and small integer codes numbered 1 to 9 that do not overlap. getIndex converts a
 * level button's view id back into its position in LEVELS.
 */
package com.welsalio.magicmad;

public class ZhxboUtil {
	public final static String ZHXBO_SAVINGS = "zhxbo_savings";
	public final static String HERO_POSITION = "hero_position";
	public final static String HERO_STR = "hero_str";
	public final static String HIGHEST_SAVINGS = "highest_savings";
	public final static String REACHED_HIGHEST = "reached_highest";
	public final static String B_FIRST_PLAY = "b_first_play";

	public final static String R_SAVINGS = "r_savings";
	public final static String R1_STR = "r1_str";
	public final static String R1_LENGTH = "r1_length";
	public final static String R2_STR = "r2_str";
	public final static String R2_LENGTH = "r2_length";
	public final static String R3_STR = "r3_str";
	public final static String R3_LENGTH = "r3_length";

	public final static int MESSAGE_SHOW_TIME = 4;
	public final static int IMPORTANT_MESSAGE_SHOW_TIME = 24;

	/**
	 * Position in this array is the level index, so the order of the ids matters to getIndex.
	 */
	public final static int[] LEVELS = { R.id.keypad_0, R.id.keypad_1,
			R.id.keypad_2, R.id.keypad_3, R.id.keypad_4, R.id.keypad_5,
			R.id.keypad_6, R.id.keypad_7, R.id.keypad_8, R.id.keypad_9,
			R.id.keypad_10, R.id.keypad_11, R.id.keypad_12, R.id.keypad_13,
			R.id.keypad_14, R.id.keypad_15, R.id.keypad_16, R.id.keypad_17,
			R.id.keypad_18, R.id.keypad_19, R.id.keypad_20, R.id.keypad_21 };

	/**
	 * Must equal LEVELS.length. A larger value makes getIndex read past the array end when no id
	 * matches. A smaller value makes the trailing ids unreachable.
	 */
	public final static int LEVEL_NUM = 22;
	public final static int SHOP_3_MONEY = 1;
	public final static int SHOP_5_EXPERIENCE = 2;
	public final static int SHOP_5_KEY = 3;
	public final static int SHOP_11_MONEY = 4;
	public final static int SHOP_12_KEY = 5;
	public final static int SHOP_13_EXPERIENCE = 6;

	public final static int MID_OPENDOOR = 7;
	public final static int MID_KEY = 8;
	public final static int MID_FIGHT = 9;

	public final static int MUSIC_MAIN = 1;

	/**
	 * Linear search, so an id passed in for keypad_3 returns 3. An id not in LEVELS returns -1,
	 * which callers must check before using it as an index.
	 */
	public static int getIndex(int id) {
		for (int i = 0; i < LEVEL_NUM; i++) {
			if (LEVELS[i] == id) {
				return i;
			}
		}
		return -1;
	}
}
