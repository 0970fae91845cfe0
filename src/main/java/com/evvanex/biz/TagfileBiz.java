/*
 * Resolves file names against a base location and hands each text-processing step to a TaggingBiz.
 * Each step builds its output name by dropping the last four characters of the source name and
 * adding "_" + suffix + ".txt". Every resolution reads filePath, packagePath and filePathType, so
 * set these before calling any step. tagAll chains encoding conversion, Latin adjustment,
 * preprocessing and collation tagging over a file. getTaggedString runs the same chain on a string
 * through temporary files, reads the tagged text back and deletes those files.
 */
package com.evvanex.biz;

import com.soltenix.mktoun.biz.MKtoUnicodeByRuleList;
import com.lanrizo.adjust.LatinAdjust;

import java.util.List;

import util.file.FileBiz;

public class TagfileBiz {
	//文件绝对路径
	private String filePath;
	//文件所在包路径
	private String packagePath;
	//文件路径类型（1：文件绝对路径；其它：文件所在包路径）
	private int filePathType = 1;
	
	/**
	 * Only the no-argument getSentences and the one-argument writeBySentenceList read this, so set
	 * it with setFinalFileName before calling either.
	 */
	private String finalFileName;
	
	
	public TagfileBiz(){
		
	}
	
	public TagfileBiz(String filePath, String packagePath){
		this.filePath = filePath;
		this.packagePath = packagePath;
	}
	
	public TagfileBiz(String filePath, String packagePath, int filePathType){
		this.filePath = filePath;
		this.packagePath = packagePath;
		this.filePathType = filePathType;
	}
	
	/**
	 * Shared by all step methods of this object, while getTaggedString builds and uses its own
	 * local TaggingBiz instead.
	 */
	private TaggingBiz tagBiz = new TaggingBiz();

	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getPackagePath() {
		return packagePath;
	}

	public void setPackagePath(String packagePath) {
		this.packagePath = packagePath;
	}

	public int getFilePathType() {
		return filePathType;
	}
	public void setFilePathType(int filePathType) {
		this.filePathType = filePathType;
	}

	public String getFinalFileName() {
		return finalFileName;
	}

	public void setFinalFileName(String finalFileName) {
		this.finalFileName = finalFileName;
	}



	/**
	 * The result is plain string concatenation with no separator added, so filePath or packagePath
	 * must end with one. For example, filePath "G:/w/" and name "a.txt" give "G:/w/a.txt".
	 */
	private String getFullFileName(String fileName){
		String fullFileName = fileName;
		if(filePathType == 1){
			fullFileName = filePath+fullFileName;
		}else{
			// Any type other than 1 takes the path of the classpath root resource, then appends
			// packagePath and the name.
			String basePath = this.getClass().getClassLoader().getResource("").getPath()+packagePath;
			fullFileName = basePath+fullFileName;
		}
		return fullFileName;
	}
	
	
	
	
	
	/**
	 * 预处理，对标注之前的文章进行处理，去掉所有停顿标志、标号、多余符号名称（读、填空等）、朝代名、
	 * 人名前面专用符号、装订标志等
	 * @param sourceFile 源文件名
	 * @param objectFileSuffix 目标文件后缀名(最终目标文件为 sourceFile去掉后缀名添加_objectFileSuffix.txt)
	 */
	public void proprocess(String sourceFile, String objectFileSuffix){
		String sourceFileName = getFullFileName(sourceFile);
		// The source name must end in a four-character extension such as ".txt": "news.txt" with
		// suffix "yuchuli" gives "news_yuchuli.txt". A name shorter than four characters makes
		// substring throw StringIndexOutOfBoundsException.
		String objectFileName = getFullFileName(sourceFile.substring(0, sourceFile.length()-4)+"_"+objectFileSuffix+".txt");
		this.tagBiz.proprocess(sourceFileName, objectFileName);
	}
	
	
	
	/**
	 * 校对TAG和词条的对应关系，
	 * 并修改无对应TAG词条的特征词成同类词TAG、修改无对应TAG词条为只有一种词性的TAG，
	 * 将特殊普通名词词条的TAG统一为n，消除词条多标引的歧义<br>
	 * @param sourceFile 源文件名
	 * @param objectFileSuffix 目标文件后缀名(最终目标文件为 sourceFile去掉后缀名添加_objectFileSuffix.txt)
	 * @param lineNo 行号，该行后标引
	 * @param isMark 是否为标注后文件
	 * @param isCigan 是否移除词干
	 */
	public void collationTagging(String sourceFile, String objectFileSuffix, int lineNo, boolean isMark, boolean isCigan){
		String sourceFileName = getFullFileName(sourceFile);
		String objectFileName = getFullFileName(sourceFile.substring(0, sourceFile.length()-4)+"_"+objectFileSuffix+".txt");
		this.tagBiz.collationTagging(sourceFileName, objectFileName, lineNo, isMark, isCigan);
	}
	
	
	
	/**
	 * 简化标点,只适合已标注博士研究生标准标引文件,将标点符号全部改为标点符号标引（啊mark）<br>
	 *                <b>无需 啊 的标点改为 啊 标引，啊 词条外为“”：“”、『』标引加多一个前双引号等</b><br>
	 * @param sourceFile 源文件名
	 * @param objectFileSuffix 目标文件后缀名(最终目标文件为 sourceFile去掉后缀名添加_objectFileSuffix.txt)
	 * @param marksType 标点类型（316为316个标点，为空和其它情况时则为所有标点符号）
	 */
	public void simplifyMarkFile(String sourceFile, String objectFileSuffix, String marksType){
		String sourceFileName = getFullFileName(sourceFile);
		String objectFileName = getFullFileName(sourceFile.substring(0, sourceFile.length()-4)+"_"+objectFileSuffix+".txt");
		// Only the exact string "316" selects the 316-mark variant; null or any other value falls
		// through to the all-marks variant.
		if(marksType != null && marksType.equals("316")){
			this.tagBiz.simplifyMark316File(sourceFileName, objectFileName);
		}else{
			this.tagBiz.simplifyMarkAllFile(sourceFileName, objectFileName);
		}
	}
	
	/**
	 * 对博士研究生标准标引的具有歧义的词进行标注，并加标引<br>
	 * @param sourceFile 源文件名
	 * @param objectFileSuffix 目标文件后缀名(最终目标文件为 sourceFile去掉后缀名添加_objectFileSuffix.txt)
	 * @param marksType 标点类型（316为316个标点，为空和其它情况时则为所有标点符号）
	 */
	public void ambiguityWordsMark(String sourceFile, String objectFileSuffix, String marksType){
		String sourceFileName = getFullFileName(sourceFile);
		String objectFileName = getFullFileName(sourceFile.substring(0, sourceFile.length()-4)+"_"+objectFileSuffix+".txt");
		if(marksType != null && marksType.equals("316")){
			this.tagBiz.ambiguityWordsMark316(sourceFileName, objectFileName);
		}else{
			this.tagBiz.ambiguityWordsMarkAll(sourceFileName, objectFileName);
		}
	}
	
	
	
	
	/**
	 * 合并、消除歧义标引 、<br>
	 * 与ambiguityWordsMark配合使用<br>
	 * @param sourceFile 源文件名
	 * @param ambiguityFile ambiguityWordsMark中的目标文件
	 * @param objectFileSuffix 目标文件后缀名(最终目标文件为 sourceFile去掉后缀名添加_objectFileSuffix.txt)
	 */
	public void mergeAmbiguity(String sourceFile, String ambiguityFile, String objectFileSuffix){
		String sourceFileName = getFullFileName(sourceFile);
		// The ambiguity file name is resolved as given rather than derived from sourceFile, so it
		// must be the full output name of an earlier ambiguityWordsMark call.
		String ambiguityFileName = getFullFileName(ambiguityFile);
		String objectFileName = getFullFileName(sourceFile.substring(0, sourceFile.length()-4)+"_"+objectFileSuffix+".txt");
		this.tagBiz.mergeAmbiguity(sourceFileName, ambiguityFileName, objectFileName);
	}
	
	
	
	/**
	 * 得到段落sentencesSplite String句子List
	 * @param sourceFile 源文件名
	 * @return 句子List
	 */
	public List getSentences(String sourceFile){
		String sourceFileName = getFullFileName(sourceFile);
		return this.tagBiz.getSentences(sourceFileName);
	}
	
	
	/**
	 * 段落sentencesSplite,以句子SentencesSplite为单位保存到目标文件中<br>
	 * @param sentenceList 句子List
	 * @param objectFile 目标文件名
	 */
	public void writeBySentenceList(List sentenceList, String objectFile){
		String objectFileName = getFullFileName(objectFile);
		this.tagBiz.writeBySentenceList(sentenceList, objectFileName);
	}
	
	
	/**
	 * 得到段落sentencesSplite String句子List（文件为finalFileName）
	 * @return 句子List
	 */
	public List getSentences(){
		String sourceFileName = getFullFileName(finalFileName);
		return this.tagBiz.getSentences(sourceFileName);
	}
	
	
	/**
	 * 段落sentencesSplite,以句子SentencesSplite为单位保存到finalFileName文件中<br>
	 * @param sentenceList 句子List
	 */
	public void writeBySentenceList(List sentenceList){
		String objectFileName = getFullFileName(finalFileName);
		this.tagBiz.writeBySentenceList(sentenceList, objectFileName);
	}
	
	
	
	/**
	 * 文件 综合处理(编码转换、校对、预处理、整理标注)
	 * @param fileName 文件名(不含路径)
	 */
	public void tagAll(String fileName){
		LatinAdjust la = new LatinAdjust();
		// The first two steps prefix filePath directly whatever filePathType is, while the last
		// two go through getFullFileName. For "a.txt" the chain reads "a_latin.txt",
		// "a_latin_jiao.txt" and "a_latin_jiao_yuchuli.txt", and its final output is
		// "a_latin_jiao_yuchuli_biaozhu.txt".
		MKtoUnicodeByRuleList.menkToUTF8ByFile(filePath+fileName, "UTF-8", false, true);
		la.jiaoFile(filePath+fileName.substring(0, fileName.length()-4)+"_latin.txt");
		this.proprocess(fileName.substring(0, fileName.length()-4)+"_latin_jiao.txt", "yuchuli");
		// Passes line number 0 with isMark and isCigan both true, the same arguments
		// getTaggedString uses.
		this.collationTagging(fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli.txt", "biaozhu", 0, true, true);
	}
	
	
	
	/**
	 * 文本 综合处理：写入临时文件，编码转换、校对、预处理、整理标注后读出结果，并删除临时文件
	 * @param corpus 句子等文本语料
	 * @return 标注语料
	 */
	public String getTaggedString(String corpus){
		String result = "";
		// Every name below is bare and never passes through getFullFileName, so these files are
		// resolved relative to the process working directory, not filePath.
		TaggingBiz tagBiz = new TaggingBiz();
		LatinAdjust la = new LatinAdjust();
		// The current time in milliseconds names the temporary file, so each later name is that
		// number plus the chain's suffixes.
		String fileName = String.valueOf(System.currentTimeMillis())+".txt";
		tagBiz.writeCorpus(corpus, fileName);
		MKtoUnicodeByRuleList.menkToUTF8ByFile(fileName, "UTF-8", false, true);
		la.jiaoFile(fileName.substring(0, fileName.length()-4)+"_latin.txt");
		// Calls TaggingBiz directly with full output names instead of this class's wrappers, which
		// would prefix a base path.
		tagBiz.proprocess(fileName.substring(0, fileName.length()-4)+"_latin_jiao.txt", fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli.txt");
		tagBiz.collationTagging(fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli.txt", fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli_biaozhu.txt", 0, true, true);
		// Result is read before deleteAllFiles runs, because the read needs the final "_biaozhu"
		// file that deletion removes.
		result = tagBiz.readTaggedCorpus(fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli_biaozhu.txt");
		this.deleteAllFiles(fileName);
		return result;
	}
	
	
	
	/**
	 * 删除getTaggedString方法生成的所有中间文件
	 * @param fileName 文件名
	 */
	private void deleteAllFiles(String fileName){
		// Removes the input and every name the chain reads or writes, plus a "_unicode.txt" name,
		// all with the same bare-name resolution getTaggedString used.
		FileBiz.deleteFile(fileName);
		FileBiz.deleteFile(fileName.substring(0, fileName.length()-4)+"_latin.txt");
		FileBiz.deleteFile(fileName.substring(0, fileName.length()-4)+"_unicode.txt");
		FileBiz.deleteFile(fileName.substring(0, fileName.length()-4)+"_latin_jiao.txt");
		FileBiz.deleteFile(fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli.txt");
		FileBiz.deleteFile(fileName.substring(0, fileName.length()-4)+"_latin_jiao_yuchuli_biaozhu.txt");
	}
	
	
	
	/**
	 * Sample run in absolute-path mode; getTaggedString does not read filePath, so its temporary
	 * files land in the working directory anyway.
	 */
	public static void main(String[] args) {
		String filePath = "G:/workspaces/cidian1/xinwenchuli/";
		String packagePath = "";
		TagfileBiz tagfileBiz = new TagfileBiz(filePath, packagePath, 1);
		System.out.println(tagfileBiz.getTaggedString("\uE2C1\uE27C \uE2F1\uE289\uE2BD\uE2EE\uE289\uE2F9 \uE2D0\uE277\uE2FA\uE273 \uE2FD\uE291\uE327\uE291\uE2B5\uE26A\uE237"));
	}
	
	
	

}
