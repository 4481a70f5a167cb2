/*
 * Drives MainGame through Robolectric, sending touches and keys through the activity and checking
 * the current main view, the hero's fields and the text drawn onto a 320 by 480 bitmap. Most tests
 * leave the splash with play(); shop tests set mShopScreen directly and skip the walk.
 */
package com.welsalio.magicmad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The qualifier gives the 320 by 480 screen that GameScreen's fixed coordinates assume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class MainGameTest {

	private ActivityController<MainGame> controller;
	private MainGame game;

	@Before
	public void setUp() {
		// Gives every clip 100 ms and no preparation delay, so MusicPlayer's create calls succeed
		// under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		controller = Robolectric.buildActivity(MainGame.class).setup();
		game = controller.get();
	}

	@After
	public void tearDown() {
		// onDestroy stops the canvas loop and releases both players.
		controller.destroy();
	}

	private void touch(int action, int x, int y) {
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void key(int keyCode) {
		// GameScreen steps on the press; the centre key and an open shop act on the release.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	/**
	 * Draws the window once and returns the strings drawn, in order.
	 */
	private List<String> drawnText() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		game.getWindow().getDecorView().draw(canvas);
		ShadowCanvas screen = Shadows.shadowOf(canvas);
		List<String> text = new ArrayList<>();
		for (int i = 0; i < screen.getTextHistoryCount(); i++) {
			text.add(screen.getDrawnTextEvent(i).text);
		}
		return text;
	}

	/** Leaves the splash for the game screen with audio on. */
	private GameScreen play() {
		tap(10, 470);
		return (GameScreen) MainGame.getMainView();
	}

	@Test
	public void startShowsTheAudioQuestion() {
		assertTrue(MainGame.getMainView() instanceof SplashScreen);
		List<String> text = drawnText();
		assertTrue(text.toString(), text.contains("是否开启声音？"));
		assertTrue(text.contains("是") && text.contains("否"));
	}

	@Test
	public void audioQuestion() {
		// mbMusic is static and outlives a test, so it starts at 0 for the later 1 to mean
		// something.
		MainGame.mbMusic = 0;
		tap(160, 240);
		key(KeyEvent.KEYCODE_DPAD_UP);
		assertTrue(MainGame.getMainView() instanceof SplashScreen);

		// The button under the release decides, whichever was pressed.
		touch(MotionEvent.ACTION_DOWN, 300, 470);
		touch(MotionEvent.ACTION_UP, 10, 470);
		assertEquals(1, MainGame.mbMusic);
		assertTrue(MainGame.getMainView() instanceof GameScreen);

		game.controlView(1);
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		assertEquals(0, MainGame.mbMusic);
		assertTrue(MainGame.getMainView() instanceof GameScreen);
	}

	@Test
	public void keysWalkToAShopAndOpenIt() {
		GameScreen screen = play();
		// The tenth step meets shop 3 on row 0; the open shop takes the next ones without a step.
		for (int i = 0; i < 12; i++) {
			key(KeyEvent.KEYCODE_DPAD_UP);
		}
		// move() opens the shop instead of stepping onto row 0, and the two extra ups go to the
		// open shop.
		assertEquals(1, screen.heroY);
		assertTrue(drawnText().contains("相信你一定有特殊的需要："));
	}

	@Test
	public void edgeStopsTheHeroAndOkOpensTheFacedShop() {
		GameScreen screen = play();
		// Down leaves the map and only turns the hero; six lefts reach column 0. Ok at (260, 416)
		// then faces (-1, 10), which is off the map, so nothing opens.
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		for (int i = 0; i < 6; i++) {
			key(KeyEvent.KEYCODE_DPAD_LEFT);
		}
		assertEquals(0, screen.heroX);
		assertEquals(10, screen.heroY);
		tap(260, 416);
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertNull(screen.mShopScreen);

		// Two rights and nine ups stop at (2, 1), facing shop 1's tile (2, 0).
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		for (int i = 0; i < 9; i++) {
			key(KeyEvent.KEYCODE_DPAD_UP);
		}
		tap(260, 416);
		assertTrue(drawnText().contains("如果你有 25 个金币，你可以任意"));
		// Back closes the shop; centre reopens it because the hero still faces that tile.
		key(KeyEvent.KEYCODE_BACK);
		assertNull(screen.mShopScreen);
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(drawnText().contains("如果你有 25 个金币，你可以任意"));
	}

	@Test
	public void heldPadArrowWalksOnTheCanvasThread() throws Exception {
		GameScreen screen = play();
		// This point is in the up button: refresh steps at once, waits while isFirstMove counts to
		// 4, then steps every time, so reaching row 7 takes six refreshes.
		touch(MotionEvent.ACTION_DOWN, 260, 370);
		long end = System.currentTimeMillis() + 3000;
		while (screen.heroY > 7 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		touch(MotionEvent.ACTION_UP, 260, 370);
		assertTrue(screen.heroY <= 7);
	}

	/**
	 * Opens shop index over the map without walking.
	 */
	private GameScreen shop(int index) {
		GameScreen screen = play();
		screen.mShopScreen = new ShopScreen(screen, screen.hero, index);
		return screen;
	}

	@Test
	public void goldRowTradesOnlyWhatTheHeroCanPay() {
		HeroSprite hero = shop(ZhxboUtil.SHOP_3_MONEY).hero;
		hero.money = 25;
		// From 1000 hp, 1800 means the 25 gold were traded; the second tap, with no gold left, is
		// refused.
		tap(160, 130);
		assertEquals(1800, hero.getHp());
		assertEquals(0, hero.getMoney());
		assertTrue(MainGame.mMusicPlayer.yesmoneyMusic.isPlaying());
		assertFalse(MainGame.mMusicPlayer.nomoneyMusic.isPlaying());
		tap(160, 130);
		assertEquals(1800, hero.getHp());
		assertEquals(0, hero.getMoney());
		assertTrue(MainGame.mMusicPlayer.nomoneyMusic.isPlaying());
	}

	@Test
	public void experienceRowRaisesTheLevel() {
		HeroSprite hero = shop(ZhxboUtil.SHOP_13_EXPERIENCE).hero;
		hero.experience = 300;
		// Together the taps raise three levels for 270 experience.
		tap(160, 130);
		tap(160, 130);
		assertEquals(4, hero.getLevel());
		assertEquals(30, hero.getExperience());
	}

	@Test
	public void keyRowsBuyAndSellOneKey() {
		GameScreen screen = shop(ZhxboUtil.SHOP_5_KEY);
		HeroSprite hero = screen.hero;
		hero.money = 50;
		tap(160, 162);
		tap(160, 162);
		assertEquals(2, hero.getBlueKey());
		assertEquals(0, hero.getMoney());

		screen.mShopScreen = new ShopScreen(screen, hero, ZhxboUtil.SHOP_12_KEY);
		// The hero starts with one red key, so only one sale goes through, for 70 gold.
		tap(160, 194);
		tap(160, 194);
		assertEquals(0, hero.getRedKey());
		assertEquals(70, hero.getMoney());
	}

	@Test
	public void leavingByTheFourthRowOrBack() {
		GameScreen screen = shop(ZhxboUtil.SHOP_11_MONEY);
		// Lifting the finger outside the pressed row cancels it.
		touch(MotionEvent.ACTION_DOWN, 160, 226);
		touch(MotionEvent.ACTION_UP, 160, 300);
		assertTrue(screen.mShopScreen != null);
		// A full tap on row 4 closes the shop.
		tap(160, 226);
		assertNull(screen.mShopScreen);

		screen.mShopScreen = new ShopScreen(screen, screen.hero, ZhxboUtil.SHOP_11_MONEY);
		key(KeyEvent.KEYCODE_BACK);
		assertNull(screen.mShopScreen);
	}
}
