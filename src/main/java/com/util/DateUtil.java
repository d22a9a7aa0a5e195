/*
 * Converts between the current time, epoch milliseconds and date strings in yyyy-MM-dd HH:mm:ss or
 * yyyy-MM-dd HH:mm form, using the device's default time zone. Each method creates its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static Calendar c = null;  
    private static SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	private static SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");


	public static void main(String[] args) {
		System.out.println(System.currentTimeMillis());
	}
    static{  
       c = Calendar.getInstance();    
    }  

    /** 
    * 获取当前日期加上指定天数后的日期（yyyy-MM-dd）
    */ 
   public static String getDate(int add_days){
	   long oldTime = new Date().getTime();
	   // 24L makes the product long: 30 days is 2,592,000,000 ms, past the int maximum of
	   // 2,147,483,647. Negative days move back in time.
	   long newTime = oldTime + add_days*24L*60*60*1000;//添加指定天数
	   Date old_d = new Date();
	   old_d.setTime(newTime);
	   Calendar calendar = Calendar.getInstance();
	   calendar.setTimeInMillis(old_d.getTime());
	   // Splitting on the space keeps only the date part.
	   return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime()).split(" ")[0];
   }

   public static String getNowDate(){
	   return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).split(" ")[0];
   }

	public static String getNowDateTime(){
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}



	public static String getDateFromTimes(String time_str)
	{
		// Strings shorter than 5 characters return an empty result; a longer non-numeric string
		// makes parseLong throw NumberFormatException.
		if (StringUtil.checkStr(time_str) && time_str.length() >= 5) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(Long.parseLong(time_str));
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
		}
		return "";
	}

	public static String getDateFromTimes1(String time_str)
	{
		if (StringUtil.checkStr(time_str) && time_str.length() >= 5) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(Long.parseLong(time_str));
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime());
		}
		return "";
	}


	public static boolean checkWhatDay(int which_day){
		boolean ret_res = false;
		Calendar c = Calendar.getInstance();
		c.setTime(new Date(System.currentTimeMillis()));
		// which_day uses Calendar numbering, Sunday 1 through Saturday 7, so passing
		// Calendar.MONDAY (2) tests for Monday.
		if(c.get(Calendar.DAY_OF_WEEK) == which_day)
			ret_res = true;
		return ret_res;
	}



	public static long getTimesFromDate(String time_str)
	{
		long ret_timestamp = -1;
		if(StringUtil.checkStr(time_str) && time_str.length()>=5) {
			try {
				// The input must include seconds; a string that fails to parse leaves the result
				// at -1.
				Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time_str);    //这里要转化一下时间格式
				ret_timestamp = d.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return ret_timestamp;
	}

}
