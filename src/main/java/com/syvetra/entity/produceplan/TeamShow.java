/*
 * Holds a single name string, set through the constructor or the setter, returned unchanged by the
 * getter, and null by default.
 */
package com.syvetra.entity.produceplan;

public class TeamShow {

    /*
     * 班组对应生产线界面实体显示类
     */

    /*
    班组名称
     */
    private String Name;

    public TeamShow(String name) {
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public TeamShow() {
    }
}
