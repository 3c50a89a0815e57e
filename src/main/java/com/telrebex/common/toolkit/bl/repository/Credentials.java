package com.telrebex.common.toolkit.bl.repository;

public class Credentials
{
}
