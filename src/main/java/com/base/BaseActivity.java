/*
 * Declares what a host screen offers: running an operation from an option map or from names and a
 * code, confirming a common selection, fetching notice and price-type lists, and setting a level.
 */
package com.base;

import java.util.List;
import java.util.Map;

public interface BaseActivity
{

    public void exec_opt( Map<String , String> opt_map );

    public void start_exec_opt( String wf_name , String opt_name , String opt_code );

    public void onconfirm_common_sel( Map<String , String> selected_map );

    public List<Map<String , Object>> get_total_notice_list( String unit_pid );

    public List<Map<String , Object>> get_total_price_type_conf_list();

    public void set_current_level( int level );

    public String get_common_sel_notice_str();

}
