package com.belvolor.read.app.service;

import com.jess.arms.base.BaseService;

/**
 * Empty override of init(); this service adds nothing to BaseService.
 */
public class DemoService extends BaseService {

    @Override
    public void init() {

    }
}
