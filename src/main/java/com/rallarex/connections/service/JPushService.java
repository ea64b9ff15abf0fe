package com.rallarex.connections.service;

import cn.jpush.android.service.JCommonService;

/**
 * Empty subclass that adds no behaviour of its own to JCommonService.
 */
public class JPushService extends JCommonService {
}
