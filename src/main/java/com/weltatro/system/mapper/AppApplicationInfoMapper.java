package com.weltatro.system.mapper;

import com.weltatro.system.domain.AppApplicationInfo;
import java.util.List;

/**
 * 应用推荐Mapper接口
 */
public interface AppApplicationInfoMapper
{
    /**
     * 查询应用推荐列表
     */
    public List<AppApplicationInfo> selectAppApplicationInfoList(AppApplicationInfo appApplicationInfo);
}
