package com.weltatro.system.service.impl;

import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBarBlock;
import com.weltatro.system.mapper.AppBarBlockMapper;
import com.weltatro.system.service.IAppBarBlockService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 首页板块Service业务层处理
 */
@Service
public class AppBarBlockServiceImpl implements IAppBarBlockService {
    /**
     * Injected by Spring. Every method here forwards to this mapper, so this class holds no state
     * of its own.
     */
    @Autowired
    private AppBarBlockMapper appBarBlockMapper;

    /**
     * 查询首页板块
     *
     * @param id 首页板块主键
     * @return 首页板块
     */
    @Override
    public AppBarBlock selectAppBarBlockById(Long id) {
        // Returns whatever the mapper gives for an id that has no row. No check is made here.
        return appBarBlockMapper.selectAppBarBlockById(id);
    }

    /**
     * 查询首页板块列表
     *
     * @param appBarBlock 首页板块
     * @return 首页板块
     */
    @Override
    public List<AppBarBlock> selectAppBarBlockList(AppBarBlock appBarBlock) {
        return appBarBlockMapper.selectAppBarBlockList(appBarBlock);
    }

    /**
     * 新增首页板块
     *
     * @param appBarBlock 首页板块
     * @return 结果
     */
    @Override
    public int insertAppBarBlock(AppBarBlock appBarBlock) {
        // The create time is stamped here on the caller's object, so any value the client sent is
        // overwritten before insert.
        appBarBlock.setCreateTime(DateUtils.getNowDate());
        return appBarBlockMapper.insertAppBarBlock(appBarBlock);
    }

    /**
     * 修改首页板块
     *
     * @param appBarBlock 首页板块
     * @return 结果
     */
    @Override
    public int updateAppBarBlock(AppBarBlock appBarBlock) {
        // The update time is overwritten with the server clock on every update, and the caller's
        // object is changed as a side effect.
        appBarBlock.setUpdateTime(DateUtils.getNowDate());
        return appBarBlockMapper.updateAppBarBlock(appBarBlock);
    }

    /**
     * 批量删除首页板块
     *
     * @param ids 需要删除的首页板块主键
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockByIds(Long[] ids) {
        // The array is passed through as is. The count returned is whatever the mapper reports,
        // not the array length.
        return appBarBlockMapper.deleteAppBarBlockByIds(ids);
    }

    /**
     * 删除首页板块信息
     *
     * @param id 首页板块主键
     * @return 结果
     */
    @Override
    public int deleteAppBarBlockById(Long id) {
        return appBarBlockMapper.deleteAppBarBlockById(id);
    }
}
