/*
 * Carries the data of one word as mutable properties with plain getters and setters. Nothing here
 * checks a value or ties one field to another, so any consistency between fields is up to the
 * callers.
 */
package com.lanrizo.segmentation.entity;

public class WordSegBean {
	/**
	 * index and sLen start at 0 and sIndex at 1, and both flags start false.
	 */
	private int index=0;
	private String words;
	/**
	 * srcwords, suffixform and suffixtag start as empty strings. words, wordsmn, mark, mark2, stem
	 * and stemmn stay null until set.
	 */
	private String srcwords="";
	private String wordsmn;
	private String mark;
	private String mark2;
	private String stem;
	private String stemmn;
	private String suffixform = "";
	private String suffixtag = "";
	private boolean huanhangflag = false;
	private boolean cuoci = false;
	private int sIndex = 1;
	private int sLen = 0;
	
	public String getWords() {
		return words;
	}
	public void setWords(String words) {
		this.words = words;
	}
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getMark2() {
		return mark2;
	}
	public void setMark2(String mark2) {
		this.mark2 = mark2;
	}
	/**
	 * sIndex and sLen are stored exactly as given, with no range check.
	 */
	public int getsIndex() {
		return sIndex;
	}
	public void setsIndex(int sIndex) {
		this.sIndex = sIndex;
	}
	public int getsLen() {
		return sLen;
	}
	public void setsLen(int sLen) {
		this.sLen = sLen;
	}
	public String getWordsmn() {
		return wordsmn;
	}
	public void setWordsmn(String wordsmn) {
		this.wordsmn = wordsmn;
	}
	public String getStem() {
		return stem;
	}
	public void setStem(String stem) {
		this.stem = stem;
	}
	public String getStemmn() {
		return stemmn;
	}
	public void setStemmn(String stemmn) {
		this.stemmn = stemmn;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getSuffixform() {
		return suffixform;
	}
	public void setSuffixform(String suffixform) {
		this.suffixform = suffixform;
	}
	public String getSuffixtag() {
		return suffixtag;
	}
	public void setSuffixtag(String suffixtag) {
		this.suffixtag = suffixtag;
	}
	public boolean isHuanhangflag() {
		return huanhangflag;
	}
	public void setHuanhangflag(boolean huanhangflag) {
		this.huanhangflag = huanhangflag;
	}
	public String getSrcwords() {
		return srcwords;
	}
	public void setSrcwords(String srcwords) {
		this.srcwords = srcwords;
	}
	public boolean isCuoci() {
		return cuoci;
	}
	public void setCuoci(boolean cuoci) {
		this.cuoci = cuoci;
	}
	
	
}
