package com.weltatro.system.mapper;

import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.domain.vo.UserLogVo;
import com.weltatro.system.domain.vo.WeekRankVo;

import java.util.List;

/**
 * 用户访问记录Mapper接口
 *
 */
public interface PublicUseLogMapper {
    /**
     * 查询用户访问记录
     *
     * @param id 用户访问记录主键
     * @return 用户访问记录
     */
    public PublicUseLog selectPublicUseLogById(Long id);

    /**
     * 查询用户访问记录列表
     *
     * @param publicUseLog 用户访问记录
     * @return 用户访问记录集合
     */
    public List<PublicUseLog> selectPublicUseLogList(PublicUseLog publicUseLog);

    /**
     * 新增用户访问记录
     *
     * @param publicUseLog 用户访问记录
     * @return 结果
     */
    public int insertPublicUseLog(PublicUseLog publicUseLog);

    /**
     * 修改用户访问记录
     *
     * @param publicUseLog 用户访问记录
     * @return 结果
     */
    public int updatePublicUseLog(PublicUseLog publicUseLog);

    /**
     * 删除用户访问记录
     *
     * @param id 用户访问记录主键
     * @return 结果
     */
    public int deletePublicUseLogById(Long id);

    /**
     * 批量删除用户访问记录
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deletePublicUseLogByIds(Long[] ids);
    /**
     * Returns course-popularity rows, filtered by the fields set on the UserLogVo.
     */
    public List<PublicUseLog> courseHotTop(UserLogVo vo);
    /**
     * Returns top-user rows, taking the same UserLogVo filter as courseHotTop.
     */
    public List<PublicUseLog> excellentUserTop(UserLogVo vo);
    /**
     * Unlike the two queries above, this ranking takes a WeekRankVo instead of a UserLogVo.
     */
    public List<PublicUseLog> excellentListTop100(WeekRankVo vo);
}
