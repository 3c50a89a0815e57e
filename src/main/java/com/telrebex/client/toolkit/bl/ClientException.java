package com.telrebex.client.toolkit.bl;

public class ClientException extends Exception {
}
