package com.telrebex.clientvdsc.application.toolkit;

public class Password {
}
