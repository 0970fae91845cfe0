/*
 * Parses a fixed table of comma-separated rows into AddcompoBean objects once and keeps them in a
 * static list shared by every instance. Filter methods then return a fresh list of the beans that
 * match a column test. Every filter first calls getAddCompoList, so callers need no set-up step
 * and may call any method first. The filters test the same few columns: 12 (Galig) for being empty
 * or holding a hyphen, 4 (OdoDgbr) for Y, 11 (Part), 10 (Temdeg) by its two-letter prefix, and 17
 * (Undusu) as a number.
 */
package com.telveno.suffix.dao;

import com.telveno.suffix.entity.AddcompoBean;

import java.util.ArrayList;
import java.util.List;

/*
 * Builds and filters the list of AddcompoBean entries read from the string array addCompoArray.
 */
public class AddcompoListBiz {

	/**
	 * Shared by all instances and returned itself, not copied, by getAddCompoList, so a caller
	 * that changes the returned list changes what every filter sees afterwards.
	 */
	private static List addCompoList = new ArrayList();     // 附加组件表类
	/**
	 * Set only after every row has parsed; while it is false, each call to getAddCompoList
	 * rebuilds the list from the start.
	 */
	private static boolean flag = false;      // 标记

	// 附加组件表：每行42列，列序同getAddCompoList；长的后缀在前（getSegTag取第一个匹配）
	private static String[] addCompoArray = {
		",1,,,Y,,,,,,Fe11,V,GSAN,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",2,,,Y,,,,,,Fe11,V,GSEN,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",3,,,N,,,,,,Ft13,V,LVG_A,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",4,,,N,,,,,,Ft13,V,LUGE,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",5,,,Y,,,,,,Fb11,V,GDA,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",6,,,Y,,,,,,Fb11,V,GDE,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",7,,,Y,,,,,,Fb12,V,GVL,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",8,,,Y,,,,,,Fb12,V,GUL,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",9,,,Y,,,,,,Fb13,V,LCA,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",10,,,Y,,,,,,Fb13,V,LCE,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",11,,,Y,,,,,,Fb14,V,LDV,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",12,,,Y,,,,,,Fb14,V,LDU,,,,,1,,,,,,,,,,,,,,,,,,,,,,,,",
		",13,,,Y,,,,,,Ft11,V,N_A,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",14,,,Y,,,,,,Ft11,V,N_E,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",15,,,Y,,,,,,Ft13,V,LAA,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",16,,,Y,,,,,,Ft13,V,LEE,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",17,,,Y,,,,,,Ft21,V,Y_A,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",18,,,Y,,,,,,Ft21,V,Y_E,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",19,,,Y,,,,,,Fe13,V,G_A,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",20,,,Y,,,,,,Fe14,V,GCI,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",21,,,Y,,,,,,Fe15,V,DAG,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",22,,,Y,,,,,,Fe15,V,DEG,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",23,,,Y,,,,,,Fd14,V,GAD,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",24,,,Y,,,,,,Fd14,V,GED,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",25,,,Y,,,,,,Fd15,V,BAL,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",26,,,Y,,,,,,Fd15,V,BEL,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",27,,,Y,,,,,,Fd16,V,TAL,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",28,,,Y,,,,,,Fd16,V,TEL,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",29,,,Y,,,,,,Ft12,V,BA,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",30,,,Y,,,,,,Ft12,V,BE,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",31,,,Y,,,,,,Fe12,V,HV,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",32,,,Y,,,,,,Fe12,V,HU,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",33,,,Y,,,,,,Fd11,V,JV,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",34,,,Y,,,,,,Fd11,V,JU,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",35,,,Y,,,,,,Fd12,V,CV,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",36,,,Y,,,,,,Fd12,V,CU,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",37,,,Y,,,,,,Fe13,V,GA,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",38,,,Y,,,,,,Fe13,V,GE,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",39,,,Y,,,,,,Fs12,V,CI,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",40,,,Y,,,,,,Fd13,V,N,,,,,2,,,,,,,,,,,,,,,,,,,,,,,,",
		",41,,,Y,,,,,,Fc11,N,-YIN,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",42,,,Y,,,,,,Fc11,N,-VN,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",43,,,Y,,,,,,Fc11,N,-UN,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",44,,,Y,,,,,,Fc21,N,-I,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",45,,,Y,,,,,,Fc21,N,-YI,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",46,,,Y,,,,,,Fc31,N,-DV,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",47,,,Y,,,,,,Fc31,N,-DU,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",48,,,Y,,,,,,Fc31,N,-TV,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",49,,,Y,,,,,,Fc31,N,-TU,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",50,,,Y,,,,,,Fc41,N,-ACA,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",51,,,Y,,,,,,Fc41,N,-ECE,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",52,,,Y,,,,,,Fc51,N,-BAR,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",53,,,Y,,,,,,Fc51,N,-BER,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",54,,,Y,,,,,,Fc51,N,-IYAR,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",55,,,Y,,,,,,Fc51,N,-IYER,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",56,,,Y,,,,,,Fc61,N,-TAI,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",57,,,Y,,,,,,Fc61,N,-TEI,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",58,,,Y,,,,,,Fp11,N,NAR,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",59,,,Y,,,,,,Fp11,N,NER,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",60,,,Y,,,,,,Fp12,N,VD,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",61,,,Y,,,,,,Fp12,N,UD,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",62,,,Y,,,,,,Fm11,N,CIN,,,,,,,,,,,,,,,,,,,,,,,,,,,,,",
		",63,,,Y,,,,,,Fa11,A,LIG,,,,,,,,,,,,,,,,,,,,,,,,,,,,,"
	};

	/**
	 * 往组件表类各属性中添上相应的值
	 * @return 组件表类
	 */
	public List getAddCompoList() {
		// An exception in any row, such as a missing column or a non-numeric column 1, stops the
		// loop. The stack trace is printed and the list is returned holding only the rows parsed
		// before it, with flag still false.
		try {
			if(!flag) {   // 如果是第一次调用
				// Needed for a retry after such a partial load: without it, the next call would
				// append the already-parsed rows a second time.
				addCompoList.clear();      // 预防性清除
				for(int i = 0; i < addCompoArray.length; i++) {
					// The limit -1 keeps trailing empty fields, so a row such as ",1,,,Y,..."
					// still yields entries up to hang[41]; the default split would drop them and
					// the later indexes would throw. The leading comma makes hang[0] empty.
					String[] hang = addCompoArray[i].split(",", -1);
					AddcompoBean bean = new AddcompoBean();
					bean.setISOGalig(hang[0]);
					// Column 1 is the row number; parseInt throws on an empty or non-numeric
					// value, which ends the load as described above.
					bean.setNO(Integer.parseInt(hang[1]));
					bean.setMonggol(hang[2]);
					bean.setDagvdalg_a(hang[3]);
					bean.setOdoDgbr(hang[4]);
					bean.setBotoce(hang[5]);
					bean.setHAdlDurs(hang[6]);
					bean.setJobBclg(hang[7]);
					bean.setDabtamji(hang[8]);
					bean.setVdh_a(hang[9]);
					bean.setTemdeg(hang[10]);
					bean.setPart(hang[11]);
					bean.setGalig(hang[12]);
					bean.setBAdlDurs(hang[13]);
					bean.setTorol(hang[14]);
					bean.setTegushel(hang[15]);
					bean.setCgHd(hang[16]);
					bean.setUndusu(hang[17]);
					bean.setHodelhu(hang[18]);
					bean.setBotogehu(hang[19]);
					bean.setCase(hang[20]);
					bean.setHmtIlrh(hang[21]);
					bean.setHvbiral(hang[22]);
					bean.setCidamji(hang[23]);
					bean.setHitad(hang[24]);
					bean.setTayilbvri(hang[25]);
					bean.setFp(hang[26]);
					bean.setFc(hang[27]);
					bean.setFa(hang[28]);
					bean.setFm(hang[29]);
					bean.setFe(hang[30]);
					bean.setFi(hang[31]);
					bean.setFn(hang[32]);
					bean.setFt(hang[33]);
					bean.setN(hang[34]);
					bean.setA(hang[35]);
					bean.setM(hang[36]);
					bean.setO(hang[37]);
					bean.setFh(hang[38]);
					bean.setFd(hang[39]);
					bean.setR(hang[40]);
					bean.setV(hang[41]);
					addCompoList.add(bean);     // 将已添上值的组件表类添加到组件表类（链式）中
				}
				flag = true;      // 标记组件表已加载
			}
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return addCompoList;
	}
	
	/**
	 * 从组件表类中筛选出词干
	 * @return list 筛选出后的子表类
	 */
	public List getAddVerbAllCompoList() {
		// A new list on each call, so callers may change it without touching the shared table,
		// though the beans it holds are the shared ones.
		List list = new ArrayList();        // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				// Keeps verb rows whose Galig is non-empty and has no hyphen, whatever their
				// OdoDgbr. In the table that is rows 1 to 40, including rows 3 and 4 (LVG_A,
				// LUGE), which the OdoDgbr filters below leave out.
				if(!bean.getGalig().equals("") && bean.getGalig().indexOf("-") < 0 && bean.getPart().equals("V")) {    // 词干：Verb + Stem + 无附加情况
					list.add(bean);       // 将筛选出来的组件表类放入列表中
				}	
			}	
		}
		catch(Exception ce) {
			// On an exception, the rows collected so far are still returned.
			ce.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 从组件表类中筛选出带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表类
	 * @return list 筛选出后的子表类
	 */
	public List getAddVerbOdoDgbrCompoAllList() {
		List list = new ArrayList();      // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				// Unlike the verb filter, this one ignores Part but requires OdoDgbr Y and one of
				// the seven Temdeg prefixes. Rows 3 and 4 fail on OdoDgbr N, and rows 58 to 63
				// (Fp, Fm, Fa) fail on the prefix.
				if(!bean.getGalig().equals("") && bean.getGalig().indexOf("-") < 0 && bean.getOdoDgbr().equals("Y") && (bean.getTemdeg().startsWith("Fb") || bean.getTemdeg().startsWith("Fd") || bean.getTemdeg().startsWith("Fe") || bean.getTemdeg().startsWith("Fi") || bean.getTemdeg().startsWith("Fn") || bean.getTemdeg().startsWith("Fs") || bean.getTemdeg().startsWith("Ft"))) {    // 带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表
					list.add(bean);       // 将筛选出来的组件表类放入列表中
				}	
			}	
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return list;
	}
	
	/**
	 * 从组件表类中筛选出带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表类中Undusu不小于2的组件表类
	 * @return list 筛选出后的组件表类
	 */
	public List getAddVerbCompoUndusu3List() {
		List list = new ArrayList();      // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				// The empty-Undusu test comes before parseInt, so short-circuiting stops rows with
				// a blank column 17, such as row 58 (NAR), from throwing. The threshold is 2 or
				// more, so row 1 (GSAN, Undusu 2) is kept while row 5 (GDA, Undusu 1) is not.
				if(!bean.getGalig().equals("") && bean.getGalig().indexOf("-") < 0 && bean.getOdoDgbr().equals("Y") && !bean.getUndusu().equals("") && Integer.parseInt(bean.getUndusu()) >= 2 && (bean.getTemdeg().startsWith("Fb") || bean.getTemdeg().startsWith("Fd") || bean.getTemdeg().startsWith("Fe") || bean.getTemdeg().startsWith("Fi") || bean.getTemdeg().startsWith("Fn") || bean.getTemdeg().startsWith("Fs") || bean.getTemdeg().startsWith("Ft"))) {   // 带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表
					list.add(bean);       // 将筛选出来的组件表类放入列表中
				}	
			}	
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return list;
	}
	
	
	/**
	 * 从组件表类中筛选出带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表类中Undusu为1的组件表类
	 * @return list 筛选出后的组件表类
	 */
	public List getAddVerbCompoUndusu1List() {
		List list = new ArrayList();      // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				// Same test with Undusu equal to 1, which picks rows 5 to 12 (Fb prefixes). For
				// the shown table, this method and the previous one together return exactly the
				// rows of getAddVerbOdoDgbrCompoAllList, since each of those rows has Undusu 1 or
				// 2.
				if(!bean.getGalig().equals("") && bean.getGalig().indexOf("-") < 0 && bean.getOdoDgbr().equals("Y") && !bean.getUndusu().equals("") && Integer.parseInt(bean.getUndusu()) == 1 && (bean.getTemdeg().startsWith("Fb") || bean.getTemdeg().startsWith("Fd") || bean.getTemdeg().startsWith("Fe") || bean.getTemdeg().startsWith("Fi") || bean.getTemdeg().startsWith("Fn") || bean.getTemdeg().startsWith("Fs") || bean.getTemdeg().startsWith("Ft"))) {   // 带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表
					list.add(bean);       // 将筛选出来的组件表类放入列表中
				}	
			}	
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return list;
	}
	
	
	/**
	 * 从组件表类中筛选出后缀组件表类
	 * @return list 筛选出后的子表类
	 */
	public List getFujiaAllList() {
		List list = new ArrayList();      // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				// Keeps rows whose Galig starts with a hyphen and whose OdoDgbr is Y, with no test
				// on Part or Temdeg. In the table that is rows 41 to 57, all tagged Fc with Part
				// N.
				if(!bean.getGalig().equals("") && bean.getOdoDgbr().equals("Y") && bean.getGalig().startsWith("-")) {    // 附加组件表
					list.add(bean);       // 将筛选出来的组件表类放入列表中
				}	
			}	
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return list;
	}
	
	
	/**
	 * 从组件表类中筛选出疑似词缀组件表类
	 * @return list 筛选出后的子表类
	 */
	public List getCizhuiAllList() {
		List list = new ArrayList();      // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				// Among rows with OdoDgbr Y and no leading hyphen, this keeps those whose Temdeg
				// prefix is none of the seven used above, which in the table are rows 58 to 63
				// (Fp, Fm, Fa tags). Only a leading hyphen is tested here, so a Galig with a
				// hyphen further in would still pass.
				if(!bean.getGalig().equals("") && bean.getOdoDgbr().equals("Y") && !bean.getGalig().startsWith("-") && !bean.getTemdeg().startsWith("Fb") && !bean.getTemdeg().startsWith("Fd") && !bean.getTemdeg().startsWith("Fe") && !bean.getTemdeg().startsWith("Fi") && !bean.getTemdeg().startsWith("Fn") && !bean.getTemdeg().startsWith("Fs") && !bean.getTemdeg().startsWith("Ft")) {    // 疑似词缀组件表
					list.add(bean);       // 将筛选出来的组件表类放入列表中
				}	
			}	
		}
		catch(Exception ce) {
			ce.printStackTrace();
		}
		return list;
	}
	
	
	/**
	 * 测试功能子表类的相关方法
	 * @param args 字符串数组
	 */
	public static void main(String[] args) {
		AddcompoListBiz map = new AddcompoListBiz();
		// Only loads the table; the returned list is discarded, and nothing is printed unless a
		// row fails to parse.
		map.getAddCompoList();
	}
}
