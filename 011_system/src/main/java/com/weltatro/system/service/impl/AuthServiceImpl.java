/*
 * Turns the remote auth record for a user into an AuthVo with a type code and, when applicable, an
 * end time. Only the first entry of the returned list is used. Type 0 means no usable record, 2 an
 * end time more than ten years from now, and 1 any other end time, which is then passed on.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.iaas.ApiResult;
import com.weltatro.common.repo.AuthRepo;
import com.weltatro.system.domain.vo.AuthVo;
import com.weltatro.system.service.AuthService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AuthServiceImpl implements AuthService {

    @Autowired
    private AuthRepo authRepo;

    @Override
    public AuthVo getAuth(String uid) {
        ApiResult apiResult = authRepo.findAuth(uid);
        AuthVo authVo = new AuthVo();
        authVo.setAuthType(0); // 默认未认证
        // A failed call, an empty list or a blank endTime all leave the default type 0 and no end
        // time.
        if (apiResult.getSuccess()) {
            List<Map<String, Object>> authList = (List<Map<String, Object>>) apiResult.getData();
            if (!CollectionUtils.isEmpty(authList)){
                Map<String, Object> authStr = authList.get(0);
                String endTime = authStr.get("endTime").toString();
                if (StringUtils.isNotBlank(endTime)) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // endTime is read as epoch milliseconds; formatting and parsing it back
                        // drops the millisecond part before the comparison. A non-numeric value
                        // throws NumberFormatException, which propagates past the ParseException
                        // catch.
                        long l = Long.parseLong(endTime);
                        String format = sdf.format(l);
                        Date date = sdf.parse(format);
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.YEAR, 10);
                        Date newDate = calendar.getTime();
                        // Example: an end time twenty years away falls after now plus ten years,
                        // so compareTo is negative and the type is 2 with no end time; one a year
                        // away gives type 1 and the raw millisecond string.
                        int i = newDate.compareTo(date);
                        // 到期时间在十年之后
                        if (i < 0) {
                            authVo.setAuthType(2);
                        }else {
                            authVo.setAuthType(1);
                            authVo.setEndTime(endTime);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return authVo;
    }

}
