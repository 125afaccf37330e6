/*
 * Supplies a two-level list of industry labels: getINDUSTRY_LIST returns nine top-level labels,
 * and getItem(i) returns the sub-labels for top-level entry i.
 */
package com.alderia.cn.model;

import java.util.Arrays;
import java.util.List;

public class Industry {

	/**
	 * Position i here pairs with the ITEM_i array that getItem(i) returns, so inserting or
	 * reordering entries must be mirrored in the arrays and the switch.
	 */
	private   String [] INDUSTRY_LIST = {"信息技术", "金融保险", "商业服务", "工程制造", "交通运输", "文化传媒", "娱乐体育", "公共事业", "学生"};
	private   String [] ITEM_0 = {"互联网","通信运营","网络游戏","IT"};
	private   String [] ITEM_1 = {"投资","股票/基金","保险","银行","信托/担保"};
	private   String [] ITEM_2 = {"咨询","个体经营","美容美发","旅游","酒店餐饮","休闲鱼类","贸易","汽车","地产","物业管理","装修/装潢"};
	private   String [] ITEM_3 = {"建筑","土木工程","机械制造","电子","生物医药","食品","服装","能源"};
	private   String [] ITEM_4 = {"航空","铁路","船运/船泊","公共交通","物流运输"};
	private   String [] ITEM_5 = {"媒体出库","设计","文化传播","广告创意","动漫","公关/展会","摄影"};
	private   String [] ITEM_6 = {"影视","体育运动","音乐","模特"};
	private   String [] ITEM_7 = {"医疗","法律","教育","政府机关","科研","公益"};
	private   String [] ITEM_8 = {"研究生","本科","大专","高中"};

	public List<String> getINDUSTRY_LIST() {
		return Arrays.asList(INDUSTRY_LIST);
	}

	/**
	 * Positions 0 to 7 pick their own array, and every other value (8, -1 or 42) falls to default
	 * and yields ITEM_8. Arrays.asList wraps the field array, so set() writes into it, while add()
	 * or remove() throw UnsupportedOperationException.
	 */
	public List<String> getItem(int position) {
		switch (position) {
			case 0:
				return Arrays.asList(ITEM_0);
			case 1:
				return  Arrays.asList(ITEM_1);
			case 2:
				return  Arrays.asList(ITEM_2);
			case 3:
				return  Arrays.asList(ITEM_3);
			case 4:
				return  Arrays.asList(ITEM_4);
			case 5:
				return  Arrays.asList(ITEM_5);
			case 6:
				return  Arrays.asList(ITEM_6);
			case 7:
				return  Arrays.asList(ITEM_7);
			default:
				return  Arrays.asList(ITEM_8);
		}

	}
}
