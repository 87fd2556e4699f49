package com.weltatro.system.mapper;

import com.weltatro.system.domain.PublicUseLog;

import java.util.List;

/**
 * 公有日志Mapper接口
 * 
 */
public interface PublicUseLogMapper 
{
    /**
     * 查询公有日志
     * 
     * @param id 公有日志主键
     * @return 公有日志
     */
    public PublicUseLog selectPublicUseLogById(Long id);

    /**
     * 查询公有日志列表
     * 
     * @param publicUseLog 公有日志
     * @return 公有日志集合
     */
    public List<PublicUseLog> selectPublicUseLogList(PublicUseLog publicUseLog);

    /**
     * 新增公有日志
     * 
     * @param publicUseLog 公有日志
     * @return 结果
     */
    public int insertPublicUseLog(PublicUseLog publicUseLog);

    /**
     * 修改公有日志
     * 
     * @param publicUseLog 公有日志
     * @return 结果
     */
    public int updatePublicUseLog(PublicUseLog publicUseLog);

    /**
     * 删除公有日志
     * 
     * @param id 公有日志主键
     * @return 结果
     */
    public int deletePublicUseLogById(Long id);

    /**
     * 批量删除公有日志
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deletePublicUseLogByIds(Long[] ids);

    /**
     * 查询公有日志列表, 最近更新的在前
     *
     * @param publicUseLog 公有日志
     * @return 公有日志集合
     */
    List<PublicUseLog> selectLatestPublicUseLogList(PublicUseLog publicUseLog);

    /**
     * 爱听榜
     *
     * @return
     */
    public List<PublicUseLog> excellentList();

    /**
     * 爱听榜
     *
     * @return
     */
    public List<PublicUseLog> excellentListTop100();
}
