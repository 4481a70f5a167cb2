/*
 * Holds the hero's stats and key counts as package-visible fields, which the same-package tests
 * set directly. Each add, cut or levelUp method shifts its field by the amount given, or by one
 * for keys, without checking the range.
 */
package com.welsalio.magicmad;

/**
 * The hero's strength, wealth and keys, which the shops trade and the game screen shows.
 */
public class HeroSprite {
	/**
	 * Starting values; the shop tests rely on 1000 hp and one key of each colour.
	 */
	int hp = 1000;
	int attack = 10;
	int defend = 10;
	int money = 0;
	int experience = 0;
	int level = 1;

	int yellowKey = 1;
	int blueKey = 1;
	int redKey = 1;

	public int getHp() {
		return hp;
	}

	public void addHp(int n) {
		hp += n;
	}

	public int getAttack() {
		return attack;
	}

	public void addAttack(int n) {
		attack += n;
	}

	public int getDefend() {
		return defend;
	}

	public void addDefend(int n) {
		defend += n;
	}

	public int getMoney() {
		return money;
	}

	public void addMoney(int n) {
		money += n;
	}

	/**
	 * Both money methods take the sign as given, so cutMoney(-n) equals addMoney(n).
	 */
	public void cutMoney(int n) {
		money -= n;
	}

	public int getExperience() {
		return experience;
	}

	public void cutExperience(int n) {
		experience -= n;
	}

	public int getLevel() {
		return level;
	}

	public void levelUp(int n) {
		level += n;
	}

	public int getYellowKey() {
		return yellowKey;
	}

	public void addYellowKey() {
		yellowKey++;
	}

	public void cutYellowKey() {
		yellowKey--;
	}

	public int getBlueKey() {
		return blueKey;
	}

	public void addBlueKey() {
		blueKey++;
	}

	public void cutBlueKey() {
		blueKey--;
	}

	public int getRedKey() {
		return redKey;
	}

	public void addRedKey() {
		redKey++;
	}

	public void cutRedKey() {
		redKey--;
	}

}
