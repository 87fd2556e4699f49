/*
 * Service layer for the home-page banner carousel that passes each call straight to the banner
 * mapper. Insert and update first stamp the create or update time with DateUtils.getNowDate. The
 * other operations return the mapper's result unchanged.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppParentBanner;
import com.weltatro.system.mapper.AppParentBannerMapper;
import com.weltatro.system.service.IAppParentBannerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 首页banner轮播图Service业务层处理
 * 
 */
@Service
public class AppParentBannerServiceImpl implements IAppParentBannerService 
{
    /**
     * Injected by Spring; every method in this class delegates to it.
     */
    @Autowired
    private AppParentBannerMapper appParentBannerMapper;

    /**
     * 查询首页banner轮播图
     * 
     * @param id 首页banner轮播图主键
     * @return 首页banner轮播图
     */
    @Override
    public AppParentBanner selectAppParentBannerById(Long id)
    {
        return appParentBannerMapper.selectAppParentBannerById(id);
    }

    /**
     * 查询首页banner轮播图列表
     * 
     * @param appParentBanner 首页banner轮播图
     * @return 首页banner轮播图
     */
    @Override
    public List<AppParentBanner> selectAppParentBannerList(AppParentBanner appParentBanner)
    {
        return appParentBannerMapper.selectAppParentBannerList(appParentBanner);
    }

    /**
     * 新增首页banner轮播图
     * 
     * @param appParentBanner 首页banner轮播图
     * @return 结果
     */
    @Override
    public int insertAppParentBanner(AppParentBanner appParentBanner)
    {
        // Overwrites any create time the caller set, so stored rows always carry the server's time
        // at insert.
        appParentBanner.setCreateTime(DateUtils.getNowDate());
        return appParentBannerMapper.insertAppParentBanner(appParentBanner);
    }

    /**
     * 修改首页banner轮播图
     * 
     * @param appParentBanner 首页banner轮播图
     * @return 结果
     */
    @Override
    public int updateAppParentBanner(AppParentBanner appParentBanner)
    {
        // Likewise replaces the caller's update time with the current server time before the
        // update.
        appParentBanner.setUpdateTime(DateUtils.getNowDate());
        return appParentBannerMapper.updateAppParentBanner(appParentBanner);
    }

    /**
     * 批量删除首页banner轮播图
     * 
     * @param ids 需要删除的首页banner轮播图主键
     * @return 结果
     */
    @Override
    public int deleteAppParentBannerByIds(Long[] ids)
    {
        // Returns the mapper's count of deleted rows, which may be fewer than ids.length if some
        // ids do not exist.
        return appParentBannerMapper.deleteAppParentBannerByIds(ids);
    }

    /**
     * 删除首页banner轮播图信息
     * 
     * @param id 首页banner轮播图主键
     * @return 结果
     */
    @Override
    public int deleteAppParentBannerById(Long id)
    {
        return appParentBannerMapper.deleteAppParentBannerById(id);
    }
}
