/*
 * Turns a flat list of id/pid/name maps into a two-level wheel. Rows whose pid is "0" become
 * first-level items, and rows whose pid equals a first-level id become that item's children.
 * second_list is shared state that initSecondListByFirstId rebuilds on every linkageSecondData or
 * findSecondIndex call, so it holds the children of whichever first index was queried last. Ids
 * and names are compared as strings, and the third level is empty and hidden.
 */
package com.app.t1zhaohuo.ui.picker;

import com.app.t1zhaohuo.ui.Item;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 两级类别联动数据：pid 为 "0" 的是一级类别，其余按 pid 挂到对应一级类别下
 */
public class LinkedPickerProvider implements LinkageProvider {
	
	private List<Map<String,String>> list= null;
	private List<Item> first_list = new ArrayList<Item>();
	private List<Item> second_list = new ArrayList<Item>();
	
	public LinkedPickerProvider(List<Map<String, String>> list) {
		super();
		this.list = list;
		
		// 初始化一级菜单
		Item item;
		String id="";
		for(int i=0;i<list.size();i++){
			Map<String, String> map= list.get(i);
			// String.valueOf turns a missing pid into the text "null", so a row with no pid never
			// counts as top-level.
			if("0".equals(String.valueOf(map.get("pid")))){
				item= new Item(String.valueOf(map.get("id")), map.get("name"));
				first_list.add(item);
				
				// Keeps the id of the first top-level row met, so the second level starts with
				// that category's children, e.g. rows {id 5, pid 0} and {id 7, pid 0} give "5".
				if(!StringUtil.checkStr(id)){
					id=String.valueOf(map.get("id"));
				}
			}
		}
		
		initSecondListByFirstId(id);// 初始化	
	}

	/**
	 * 根据父类别id 初始化 第二级 类别
	 * 
	 * @param pid 父类别id
	 */
	private void initSecondListByFirstId(String pid) {
		// Assigns a new list instead of clearing the old one, so a list returned earlier stays as
		// it was.
		second_list= new ArrayList<Item>();
		Item item;
		for(int i=0;i<list.size();i++){
			Map<String, String> map= list.get(i);
			
			if(pid.equals(String.valueOf(map.get("pid")))){	
				item= new Item(String.valueOf(map.get("id")), map.get("name"));
				second_list.add(item);
			}
		}
	}	

	@Override
	public List<Item> provideFirstData() {
		return first_list;
	}

	@Override
	public List<Item> linkageSecondData(int firstIndex) {
		// firstIndex must be inside first_list; if there are no top-level rows, any index throws
		// IndexOutOfBoundsException.
		Item item= first_list.get(firstIndex);
		initSecondListByFirstId(item.getId());// 初始化
		
		
		
		return second_list;
	}

	@Override
	public List<String> linkageThirdData(int firstIndex, int secondIndex) {
		return new ArrayList<String>();
	}

	@Override
	public int findFirstIndex(Object firstValue) {
		int index=0;
		for (int i = 0; i < first_list.size(); i++) {
			Item item= first_list.get(i);			
			// Matches by display name and returns 0 when nothing matches, so an unknown value
			// selects the first row; firstValue must not be null.
			if (item.getName().equals(firstValue.toString())) {
				index = i;
				break;
			}
		}
		return index;
	}

	@Override
	public int findSecondIndex(int firstIndex, Object secondValue) {
		int index = 0;
		
		// 初始化次级菜单
		Item item= first_list.get(firstIndex);
		// Rebuilds second_list for this parent before searching, which also changes what the
		// shared list holds for later calls.
		initSecondListByFirstId(item.getId());
		
		// 遍历次级菜单
		for (int i = 0; i < second_list.size(); i++) {
			item= second_list.get(i);
			if (item.getName().equals(secondValue.toString())) {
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
