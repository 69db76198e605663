package me.tx.newreward.base;

/** The header rows of the home list: top tasks, function menu, broadcasts, task types, banners. */
public enum MainLayoutEnum {
    ALLDAY, ENTER, NOTIFY, TOPDES, BANNER
}
