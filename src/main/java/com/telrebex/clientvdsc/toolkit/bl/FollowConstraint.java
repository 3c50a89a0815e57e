package com.telrebex.clientvdsc.toolkit.bl;

public class FollowConstraint {
}
