/*
 * Holds one source word and three parallel 30-slot arrays, filled by getVerb1 and getVerb2. count
 * tells how many leading slots hold current results and must stay below 30.
 */
package com.lanrizo.segmentation.entity;

public class Wordseg {

	private String srcWord;

	private String[] seg = new String[30];

	private String[] segTag = new String[30];

	private String[] ganWord = new String[30];

	int count = 0;

	public String getSrcWord() {
		return this.srcWord;
	}

	public String[] getSeg() {
		return this.seg;
	}

	public String[] getSegTag() {
		return this.segTag;
	}

	public String[] getGanWord() {
		return this.ganWord;
	}

	public void setSrcWord(String srcWord) {
		this.srcWord = srcWord;
	}

	public int getCount() {
		return this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
