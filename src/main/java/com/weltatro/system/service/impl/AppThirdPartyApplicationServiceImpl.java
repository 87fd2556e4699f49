package com.weltatro.system.service.impl;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppThirdPartyApplication;
import com.weltatro.system.domain.vo.AppThirdPartyApplicationVO;
import com.weltatro.system.mapper.AppThirdPartyApplicationMapper;
import com.weltatro.system.service.IAppThirdPartyApplicationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppThirdPartyApplicationServiceImpl implements IAppThirdPartyApplicationService {

    @Autowired
    private AppThirdPartyApplicationMapper appThirdPartyApplicationMapper;

    @Override
    public AppThirdPartyApplication selectAppThirdPartyApplicationById(Long id) {
        return appThirdPartyApplicationMapper.selectAppThirdPartyApplicationById(id);
    }

    @Override
    public String selectAppThirdPartyApplicationList(AppThirdPartyApplication appThirdPartyApplication) {
        List<AppThirdPartyApplication> list = appThirdPartyApplicationMapper.selectAppThirdPartyApplicationList(appThirdPartyApplication);
        List<AppThirdPartyApplicationVO> listVO = new ArrayList<>();

        for (AppThirdPartyApplication app : list) {
            AppThirdPartyApplicationVO appThirdPartyApplicationVO = new AppThirdPartyApplicationVO();
            appThirdPartyApplicationVO.setAppName(app.getAppName());
            appThirdPartyApplicationVO.setPackageName(app.getPackageName());
            appThirdPartyApplicationVO.setSort(app.getSort());
            appThirdPartyApplicationVO.setUid(app.getUid());
            listVO.add(appThirdPartyApplicationVO);
        }

        JSONArray jsonArray = new JSONArray(listVO);
        return jsonArray.toString();
    }

    @Override
    public int insertAppThirdPartyApplication(AppThirdPartyApplication appThirdPartyApplication) {
        String applicationJson = appThirdPartyApplication.getApplicationJson();

        // Parse the JSON array and insert each item with its 1-based position as sort.
        List<AppThirdPartyApplication> itemList = JSONUtil.parseArray(applicationJson).toList(AppThirdPartyApplication.class);
        // Once the JSON has parsed, every existing row for the outer object's uid is removed, so
        // the parsed list replaces that uid's whole set; an empty JSON array leaves the uid with no
        // rows. Inserted rows take their uid from the outer object too, whatever the JSON items carry.
        appThirdPartyApplicationMapper.deleteAppThirdPartyApplicationByUid(appThirdPartyApplication.getUid());
        for (AppThirdPartyApplication item : itemList) {
            // indexOf matches by equals, so the first three distinct items get sort 1, 2, 3; an
            // item equal to an earlier one gets the earlier item's position.
            item.setSort(itemList.indexOf(item) + 1);
            item.setUid(appThirdPartyApplication.getUid());
            appThirdPartyApplicationMapper.insertAppThirdPartyApplication(item);
        }

        // Always returns 1, whatever number of items was inserted.
        return 1;
    }

    @Override
    public int updateAppThirdPartyApplication(AppThirdPartyApplication appThirdPartyApplication) {
        // Sets the update time here, overwriting any value the caller passed in.
        appThirdPartyApplication.setUpdateTime(DateUtils.getNowDate());
        return appThirdPartyApplicationMapper.updateAppThirdPartyApplication(appThirdPartyApplication);
    }

    @Override
    public int deleteAppThirdPartyApplicationByIds(Long[] ids) {
        return appThirdPartyApplicationMapper.deleteAppThirdPartyApplicationByIds(ids);
    }
}
