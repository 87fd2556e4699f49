package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppBlockBanner;
import java.util.List;

/**
 * 板块轮播图Mapper接口
 */
public interface AppBlockBannerMapper
{
    /**
     * 查询板块轮播图列表
     */
    public List<AppBlockBanner> selectAppBlockBannerList(AppBlockBanner appBlockBanner);
}
