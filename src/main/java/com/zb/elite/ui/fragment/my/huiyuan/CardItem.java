package com.zb.elite.ui.fragment.my.huiyuan;

/**
 * One membership card: the user's data from /app/selectVipList together with one entry of its
 * level list (the user's avatar, level, phone and name are handed in and not shown).
 * CardPagerAdapter styles the card by value ("1" to "4") and schedule.
 */
public class CardItem {

    private final String password;
    private final String schedule;
    private final String chaju;
    private final String userType;
    private final String experience;
    private final String vip;
    private final String value;
    private final int levelInt;

    public CardItem(String avatarRound, String password, String level, String phonenumber,
                    String avatar, String userName, String schedule, String chaju, String userType,
                    String experience, String vip, String value, int levelInt) {
        this.password = password;
        this.schedule = schedule;
        this.chaju = chaju;
        this.userType = userType;
        this.experience = experience;
        this.vip = vip;
        this.value = value;
        this.levelInt = levelInt;
    }

    public String getPassword() {
        return password;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getChaju() {
        return chaju;
    }

    public String getUserType() {
        return userType;
    }

    public String getExperience() {
        return experience;
    }

    /**
     * URL of the level's QR image.
     */
    public String getVip() {
        return vip;
    }

    /**
     * The card's level, "1" to "4".
     */
    public String getValue() {
        return value;
    }

    /**
     * The user's experience points.
     */
    public int getLevelInt() {
        return levelInt;
    }
}
