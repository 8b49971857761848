/*
 * Contract for fetching CnlEntry servers by category, with a logger shared by implementations.
 */
package app.vpn;

import logging.Logger;

import java.util.List;

public interface ServerRepository {

    Logger log = new Logger("CnlRepository");

    List<CnlEntry> getServers(String category);

}
