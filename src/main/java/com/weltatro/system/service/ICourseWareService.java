package com.weltatro.system.service;

/**
 * 课件Service接口
 */
public interface ICourseWareService
{
    /**
     * 课件播放次数加1
     *
     * @param id 课件主键
     * @return 结果
     */
    public int addPlayCount(Long id);
}
