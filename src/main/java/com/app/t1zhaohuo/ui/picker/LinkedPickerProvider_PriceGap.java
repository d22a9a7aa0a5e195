/*
 * Builds a price-range wheel. The first level offers six span sizes, and the second level lists
 * consecutive ranges of the chosen span starting at min_price. execPriceRange computes these
 * ranges again on each call instead of caching them. Index lookups compare the displayed strings
 * and fall back to 0 when nothing matches, and the third level is empty and hidden.
 */
package com.app.t1zhaohuo.ui.picker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 价格区间联动数据：一级为区间跨度，二级为按该跨度切分的价格段
 */
public class LinkedPickerProvider_PriceGap implements LinkageProvider {
	
	// 价格范围
	private int min_price=1;
	private int max_price=20000;	
	private String[] first_priceArr={"500区间","1000区间","2000区间","3000区间","4000区间","5000区间"};	

	@Override
	public List<String> provideFirstData() {
		return Arrays.asList(first_priceArr);
	}

		
	// 遍历范围
	private List<String> execPriceRange(String section){		
		
		// Strips the two-character "区间" suffix so the rest parses as an int, e.g. "500区间" becomes
		// "500".
		if(section.indexOf("区间")!=-1){
			section= section.substring(0, section.length()-2);
		}
		
		List<String> list= new ArrayList<String>();

		int temp;
		int start= min_price;
		// The do-while always yields at least one range. For span 500: 1-500, then 501-1000, and
		// so on up to 19501-20000, after which start is 20001 and the loop stops, giving 40
		// entries.
		do {			
			temp= (Integer.parseInt(section) + start)-1;
			list.add(start+"-"+temp);
			
			start=temp+1;
		} while (start < max_price);	
		
		return list;
	}
	
	@Override
	public List<String> linkageSecondData(int firstIndex) {
		return execPriceRange(first_priceArr[firstIndex]);
	}

	@Override
	public List<String> linkageThirdData(int firstIndex, int secondIndex) {
		return new ArrayList<String>();
	}

	@Override
	public int findFirstIndex(Object firstValue) {
		int index=0;
				
		for (int i = 0; i < first_priceArr.length; i++) {			
			if (first_priceArr[i].equals(firstValue.toString())) {
				index = i;
				break;
			}
		}
		return index;
	}

	@Override
	public int findSecondIndex(int firstIndex, Object secondValue) {
		int index = 0;	
		
		// Regenerates the same ranges that linkageSecondData shows, so indices line up with the
		// wheel.
		List<String> list= execPriceRange(first_priceArr[firstIndex]);
		
		// 遍历次级菜单
		for (int i = 0; i < list.size(); i++) {
			String str= list.get(i);
			if (str.equals(secondValue.toString())) {
				index = i;
				break;
			}
		}
		return index;
	}

	@Override
	public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
		return 0;
	}

	@Override
	public boolean firstLevelVisible() {
		return true;
	}

	@Override
	public boolean thirdLevelVisible() {
		return false;
	}
}
