/*
 * Wraps one paper width string: the constructor or setter stores it unchanged, the getter returns
 * it as stored, and it is null until assigned.
 */
package com.syvetra.entity.produceplan;

public class PaperWidthEntity {

    private String PaperWidth;

    public String getPaperWidth() {
        return PaperWidth;
    }

    public void setPaperWidth(String paperWidth) {
        PaperWidth = paperWidth;
    }

    public PaperWidthEntity() {
    }

    public PaperWidthEntity(String paperWidth) {
        PaperWidth = paperWidth;
    }
}
