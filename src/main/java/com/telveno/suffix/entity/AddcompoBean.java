/*
 * Holds one record as a plain mutable bean of String attributes plus an integer NO, with getters
 * and setters that store and return values unchanged.
 */
package com.telveno.suffix.entity;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and a record is filled
 * by calling setters after creation.
 */
public class AddcompoBean {
	/**
	 * NO is the only primitive field, so an unset NO reads as 0 and cannot be told apart from an
	 * explicit 0, unlike the String fields, which stay null.
	 */
	private int NO;
	/**
	 * Every String field starts null, and no setter checks or trims its argument, so null and
	 * empty strings are stored exactly as given.
	 */
	private String Monggol;
	private String ISOGalig;
	private String Dagvdalg_a;
	private String OdoDgbr;
	private String Botoce;
	private String HAdlDurs;
	private String JobBclg;
	private String Dabtamji;
	private String Vdh_a;
	private String Temdeg;
	private String N;
	private String A;
	private String M;
	private String O;
	/**
	 * Galig and ISOGalig are separate fields with their own accessors, so setting one leaves the
	 * other unchanged.
	 */
	private String Galig;
	private String BAdlDurs;
	private String Torol;
	private String Tegushel;
	private String CgHd;
	private String Undusu;
	private String Hodelhu;
	private String Botogehu;
	private String Case;
	private String HmtIlrh;
	private String Hvbiral;
	private String Cidamji;
	private String Hitad;
	private String Tayilbvri;
	private String Ft;
	private String Fe;
	private String Fi;
	private String Fn;
	private String Fp;
	private String Fm;
	private String Fc;
	private String Fa;
	private String V;
	private String Anggli;
	private String part;
	private String Fh;
	private String Fd;
	private String R;

	   public String getISOGalig() {
				return ISOGalig;
		}
			
	   /**
	    * Accessor names keep the field's capitals, so ISOGalig maps to getISOGalig and
	    * setISOGalig.
	    */
	   public void setISOGalig(String iSOGalig) {
				// No this. is needed here because the field ISOGalig and the parameter iSOGalig
				// differ in case, and Java names are case-sensitive.
				ISOGalig = iSOGalig;
		}

	    /**
	     * Returns the int directly, so callers never receive null here.
	     */
	    public int getNO() {
			return NO;
		}
		
		public void setNO(int nO) {
			NO = nO;
		}

	   public String getMonggol() {
			return Monggol;
		}
		
		public void setMonggol(String monggol) {
			Monggol = monggol;
		}

		public String getDagvdalg_a() {
			return Dagvdalg_a;
		}
		
		public void setDagvdalg_a(String dagvdalg_a) {
			Dagvdalg_a = dagvdalg_a;
		}
		
		public String getOdoDgbr() {
			return OdoDgbr;
		}
		
		public void setOdoDgbr(String odoDgbr) {
			OdoDgbr = odoDgbr;
		}

		public String getBotoce() {
			return Botoce;
		}
		public void setBotoce(String botoce) {
			Botoce = botoce;
		}
		
		public String getHAdlDurs() {
			return HAdlDurs;
		}

		public void setHAdlDurs(String hAdlDurs) {
			HAdlDurs = hAdlDurs;
		}
		
		public String getJobBclg() {
			return JobBclg;
		}
		
		public void setJobBclg(String jobBclg) {
			JobBclg = jobBclg;
		}
		
		public String getDabtamji() {
			return Dabtamji;
		}
		public void setDabtamji(String dabtamji) {
			Dabtamji = dabtamji;
		}

		public String getVdh_a() {
			return Vdh_a;
		}
		
		public void setVdh_a(String vdh_a) {
			Vdh_a = vdh_a;
		}
		
		public String getTemdeg() {
			return Temdeg;
		}
		
		public void setTemdeg(String temdeg) {
			Temdeg = temdeg;
		}
		
		public String getN() {
			return N;
		}
		public void setN(String n) {
			N = n;
		}
		
		public String getA() {
			return A;
		}

		public void setA(String a) {
			A = a;
		}
		
		public String getM() {
			return M;
		}
		
		public void setM(String m) {
			M = m;
		}
		
		public String getO() {
			return O;
		}
		
		public void setO(String o) {
			O = o;
		}
		
		public String getGalig() {
			return Galig;
		}
		
		public void setGalig(String galig) {
			Galig = galig;
		}
		
		public String getBAdlDurs() {
			return BAdlDurs;
		}
		
		public void setBAdlDurs(String bAdlDurs) {
			BAdlDurs = bAdlDurs;
		}

		public String getTorol() {
			return Torol;
		}

		public void setTorol(String torol) {
			Torol = torol;
		}

		public String getTegushel() {
			return Tegushel;
		}

		public void setTegushel(String tegushel) {
			Tegushel = tegushel;
		}
		
		public String getCgHd() {
			return CgHd;
		}
		
		public void setCgHd(String cgHd) {
			CgHd = cgHd;
		}

		public String getUndusu() {
			return Undusu;
		}
		
		public void setUndusu(String undusu) {
			Undusu = undusu;
		}
		
		public String getHodelhu() {
			return Hodelhu;
		}
		
		public void setHodelhu(String hodelhu) {
			Hodelhu = hodelhu;
		}
		
		public String getBotogehu() {
			return Botogehu;
		}
		
		public void setBotogehu(String botogehu) {
			Botogehu = botogehu;
		}
		
		public String getCase() {
			return Case;
		}
		
		/**
		 * The parameter cannot be named case, which is a Java reserved word, so it is caseValue
		 * while the field stays Case.
		 */
		public void setCase(String caseValue) {
			Case = caseValue;
		}
		
		public String getHmtIlrh() {
			return HmtIlrh;
		}
		
		public void setHmtIlrh(String hmtIlrh) {
			HmtIlrh = hmtIlrh;
		}
		
		public String getHvbiral() {
			return Hvbiral;
		}
		
		public void setHvbiral(String hvbiral) {
			Hvbiral = hvbiral;
		}
		
		public String getCidamji() {
			return Cidamji;
		}
		
		public void setCidamji(String cidamji) {
			Cidamji = cidamji;
		}
		
		public String getHitad() {
			return Hitad;
		}
		
		public void setHitad(String hitad) {
			Hitad = hitad;
		}
		
		public String getTayilbvri() {
			return Tayilbvri;
		}
		
		public void setTayilbvri(String tayilbvri) {
			Tayilbvri = tayilbvri;
		}
		
		public String getFt() {
			return Ft;
		}
		
		public void setFt(String ft) {
			Ft = ft;
		}
		
		public String getFe() {
			return Fe;
		}
		
		public void setFe(String fe) {
			Fe = fe;
		}
		
		public void setFi(String fi) {
			Fi = fi;
		}
		
		public String getFn() {
			return Fn;
		}
		
		public void setFn(String fn) {
			Fn = fn;
		}
		
		public String getFp() {
			return Fp;
		}

		public void setFp(String fp) {
			Fp = fp;
		}
		
		public String getFm() {
			return Fm;
		}
		
		public void setFm(String fm) {
			Fm = fm;
		}

		public String getFc() {
			return Fc;
		}
		
		public void setFc(String fc) {
			Fc = fc;
		}
		
		public String getFa() {
			return Fa;
		}
		
		public void setFa(String fa) {
			Fa = fa;
		}
		
		public String getFh() {
			return Fh;
		}
		
		public void setFh(String fh) {
			Fh = fh;
		}
		
		public String getFd() {
			return Fd;
		}
		
		public void setFd(String fd) {
			Fd = fd;
		}


		public String getR() {
			return R;
		}
		
		public void setR(String r) {
			R = r;
		}
		
		public String getV() {
			return V;
		}
		
		public void setV(String v) {
			V = v;
		}

		
		public String getAnggli() {
			return Anggli;
		}
		
		public void setAnggli(String anggli) {
			Anggli = anggli;
		}

		public String getPart() {
			return part;
		}
		
		public void setPart(String part) {
			// this. is required because the parameter shadows the field; a bare part = part would
			// assign the parameter to itself and leave the field null.
			this.part = part;
		}
		
}
