package com.telrebex.clientvdsc.toolkit.services;

public interface ClientVSSCService {
}
