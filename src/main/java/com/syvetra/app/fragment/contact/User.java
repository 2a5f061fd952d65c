/*
 * Holds one address-book contact as six string fields with no defaults, so any field not set reads
 * as null; userid has a setter but no getter.
 */
package com.syvetra.app.fragment.contact;

/**
 * 通讯录联系人：职位、编号、电话、部门、姓名和分组首字母。
 */
public class User {

    private String postname;
    private String userid;
    private String mobile;
    private String department;
    private String name;
    /**
     * Nothing here ties letter to name, so whoever fills the contact sets both.
     */
    private String letter;

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
