package com.telveno.suffix.dao;

import com.telveno.suffix.entity.AddcompoBean;

import java.util.ArrayList;
import java.util.List;

/*
 * Builds and filters the list of AddcompoBean entries read from the string array addCompoArray.
 */
public class AddcompoListBiz {

	private static List addCompoList = new ArrayList();     // 附加组件表类
	private static boolean flag = false;      // 标记

	/**
	 * 往组件表类各属性中添上相应的值
	 * @return 组件表类
	 */
	public List getAddCompoList() {
		try {
			if(!flag) {   // 如果是第一次调用
				addCompoList.clear();      // 预防性清除
				for(int i = 0; i < addCompoArray.length; i++) {
					String[] hang = addCompoArray[i].split(",", -1);
					AddcompoBean bean = new AddcompoBean();
					bean.setISOGalig(hang[0]);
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
		List list = new ArrayList();        // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
				if(!bean.getGalig().equals("") && bean.getGalig().indexOf("-") < 0 && bean.getPart().equals("V")) {    // 词干：Verb + Stem + 无附加情况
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
	 * 从组件表类中筛选出带有附加部分的Fb, Fd, Fe, Fi, Fn, Fs, Ft组件表类
	 * @return list 筛选出后的子表类
	 */
	public List getAddVerbOdoDgbrCompoAllList() {
		List list = new ArrayList();      // 新建一个列表对象
		getAddCompoList();    // 得到组件表
		try {
			for(int i = 0; i < addCompoList.size(); i++) {
				AddcompoBean bean = (AddcompoBean)addCompoList.get(i);    // 从组件表（链式）中取出一行（组件表类）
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
		map.getAddCompoList();
	}
}
