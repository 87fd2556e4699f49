/*
 * Fetches a user's authorization from AuthRepo and turns its end time into a type code in a map.
 * Type "0" means no usable authorization. Type "1" means the end time is no later than ten years
 * from now, and endTime is then filled in. Type "2" means the end time is further out than that.
 * Every path returns a success AjaxResult wrapping this map.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.repo.AuthRepo;
import com.weltatro.system.service.AuthService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuthServiceImpl implements AuthService{

    @Autowired
    private AuthRepo authRepo;

    @Override
    public AjaxResult getAuth(String uid) {
        ApiResult apiResult = authRepo.findAuth(uid);
        // These defaults (type "0", empty endTime) stay in place when the repo call fails, the
        // list is empty, endTime is blank, or parsing fails.
        String endTime = "";
        Map<String,String> result = new HashMap<>();
        result.put("endTime",endTime);
        result.put("type","0");
        if (apiResult.getSuccess()){
            List<Map<String, Object>> authList = (List<Map<String, Object>>) apiResult.getData();
            if(!CollectionUtils.isEmpty(authList)){
                // Only the first authorization entry is read.
                Map<String, Object> authStr = authList.get(0);
                endTime=authStr.get("endTime").toString();
                // 0-无授权 1-到期时间在10年内(返回到期时间) 2-到期时间在10年后
                if(StringUtils.isNotBlank(endTime)){
                    // 授权到期时间 和 10年后的时间相比
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date date = sdf.parse(endTime);
                        // 10年后
                        Calendar calendar =Calendar.getInstance();     //得到日历
                        // The threshold is the current time plus ten years, taken from the default
                        // calendar.
                        calendar.add(Calendar.YEAR,10);         //把日期往后增加10年.整数往后推,负数往前移动
                        Date newDate = calendar.getTime();
                        // 比较newDate和date的大小  -表示newDate小  +表示newDate大  0表示相等
                        int comparison = newDate.compareTo(date);
                        // An end time beyond the threshold makes newDate earlier, so the
                        // comparison is negative and the type is "2". An end time exactly at the
                        // threshold, or in the past, gives type "1".
                        if (comparison<0){
                            result.put("type","2");
                        }else {
                            result.put("type","1");
                            result.put("endTime",endTime);
                        }
                    }catch (ParseException e){
                        // A parse failure is only printed, so the response keeps type "0" and an
                        // empty endTime.
                        e.printStackTrace();
                    }
                }
            }
        }
        // Success is returned even when the repo call itself reported failure.
        return AjaxResult.success(result);
    }
}
