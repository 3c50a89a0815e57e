package com.telrebex.clientvdsc.toolkit.services;

public class ClientDataServiceException extends Exception {
}
