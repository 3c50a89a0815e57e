package com.telrebex.common.core.services;

public class AbstractService {
}
