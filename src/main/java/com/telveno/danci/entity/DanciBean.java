/*
 * Holds one dictionary word as a mutable bean with a getter and setter per field and no logic.
 * DanciMap fills ID, latin1 to latin4 and part from a dictionary line, then rewrites cizhui on
 * each lookup, so one instance is shared across maps and callers.
 */
package com.telveno.danci.entity;

public class DanciBean {
	private int ID;
	private String menk;
	private String monggol;
	private String monggolld;
	private String latin;
	/**
	 * DanciMap derives the verb suffix from the ending of this field, whichever transliteration
	 * was searched.
	 */
	private String latin1;
	private String latin2;
	private String latin3;
	private String latin4;
	private String latinnd;
	private String biao;
	/**
	 * Compared against "V" by DanciMap; null when the dictionary line has no sixth field.
	 */
	private String part;
	private String cixing;
	/**
	 * Suffix set per lookup: HV, HU, the caller's value or null; it reflects only the latest
	 * lookup that returned this instance.
	 */
	private String cizhui;
	private String cizhuiTag;
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getMenk() {
		return menk;
	}
	public void setMenk(String menk) {
		this.menk = menk;
	}
	public String getMonggol() {
		return monggol;
	}
	public void setMonggol(String monggol) {
		this.monggol = monggol;
	}
	public String getLatin() {
		return latin;
	}
	public void setLatin(String latin) {
		this.latin = latin;
	}
	public String getLatinnd() {
		return latinnd;
	}
	public void setLatinnd(String latinnd) {
		this.latinnd = latinnd;
	}
	public String getBiao() {
		return biao;
	}
	public void setBiao(String biao) {
		this.biao = biao;
	}
	public String getPart() {
		return part;
	}
	public void setPart(String part) {
		this.part = part;
	}
	public String getCixing() {
		return cixing;
	}
	public void setCixing(String cixing) {
		this.cixing = cixing;
	}
	public String getLatin1() {
		return latin1;
	}
	public void setLatin1(String latin1) {
		this.latin1 = latin1;
	}
	public String getLatin2() {
		return latin2;
	}
	public void setLatin2(String latin2) {
		this.latin2 = latin2;
	}
	public String getLatin3() {
		return latin3;
	}
	public void setLatin3(String latin3) {
		this.latin3 = latin3;
	}
	public String getLatin4() {
		return latin4;
	}
	public void setLatin4(String latin4) {
		this.latin4 = latin4;
	}
	public String getCizhui() {
		return cizhui;
	}
	public void setCizhui(String cizhui) {
		this.cizhui = cizhui;
	}
	public String getCizhuiTag() {
		return cizhuiTag;
	}
	public void setCizhuiTag(String cizhuiTag) {
		this.cizhuiTag = cizhuiTag;
	}
	public String getMonggolld() {
		return monggolld;
	}
	public void setMonggolld(String monggolld) {
		this.monggolld = monggolld;
	}
	
}
