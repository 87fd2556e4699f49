package com.weltatro.system.mapper;

/**
 * 妈妈提醒Mapper接口
 */
public interface AppUserMomNotifyMapper
{
}
