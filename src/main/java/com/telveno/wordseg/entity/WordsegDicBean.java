/*
 * A plain mutable holder for one word-segmentation dictionary record: an int ID plus thirteen
 * string fields, each with a matching getter and setter. The class does no validation or
 * conversion; each setter simply stores its argument.
 */
package com.telveno.wordseg.entity;

public class WordsegDicBean {
	/**
	 * The ID is 0 until setID is called.
	 */
	private int ID=0;
	/**
	 * Every string field starts as null, so its getter returns null until the matching setter is
	 * called.
	 */
	private String wordsndldseg=null;
	private String rootndld=null;
	private String wordsldseg=null;
	private String rootld=null;
	private String wordsld=null;
	/**
	 * The four numbered variants are separate fields, each set independently of wordsld and of one
	 * another.
	 */
	private String wordsld1=null;
	private String wordsld2=null;
	private String wordsld3=null;
	private String wordsld4=null;
	private String wordsmn=null;
	private String suffixform=null;
	private String suffixtag=null;
	private String mark=null;
	
	
	public int getID() {
		return ID;
	}
	/**
	 * The parameter name differs in case from the field, so the assignment writes the field
	 * without needing this.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	
	public String getWordsndldseg() {
		return wordsndldseg;
	}
	public void setWordsndldseg(String wordsndldseg) {
		this.wordsndldseg = wordsndldseg;
	}
	public String getRootndld() {
		return rootndld;
	}
	public void setRootndld(String rootndld) {
		this.rootndld = rootndld;
	}
	public String getWordsldseg() {
		return wordsldseg;
	}
	public void setWordsldseg(String wordsldseg) {
		this.wordsldseg = wordsldseg;
	}
	public String getRootld() {
		return rootld;
	}
	public void setRootld(String rootld) {
		this.rootld = rootld;
	}
	public String getWordsld() {
		return wordsld;
	}
	public void setWordsld(String wordsld) {
		this.wordsld = wordsld;
	}
	public String getWordsmn() {
		return wordsmn;
	}
	public void setWordsmn(String wordsmn) {
		this.wordsmn = wordsmn;
	}
	public String getSuffixform() {
		return suffixform;
	}
	public void setSuffixform(String suffixform) {
		this.suffixform = suffixform;
	}
	
	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getSuffixtag() {
		return suffixtag;
	}
	public void setSuffixtag(String suffixtag) {
		this.suffixtag = suffixtag;
	}
	public String getWordsld1() {
		return wordsld1;
	}
	public void setWordsld1(String wordsld1) {
		this.wordsld1 = wordsld1;
	}
	public String getWordsld2() {
		return wordsld2;
	}
	public void setWordsld2(String wordsld2) {
		this.wordsld2 = wordsld2;
	}
	public String getWordsld3() {
		return wordsld3;
	}
	public void setWordsld3(String wordsld3) {
		this.wordsld3 = wordsld3;
	}
	public String getWordsld4() {
		return wordsld4;
	}
	public void setWordsld4(String wordsld4) {
		this.wordsld4 = wordsld4;
	}
	
	

}
