/*
 * Stand-in for the supply user service: a small Spring Boot app that answers the admin KYC calls
 * of SupplyUserKycClientService, keeping what it is sent in memory. Settings: server.port,
 * supply.admin.user and supply.admin.password (the admin credentials it accepts).
 */
package standin.supplyuser;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@SpringBootApplication
public class SupplyUserStandIn {

  public static void main(String[] args) {
    SpringApplication.run(SupplyUserStandIn.class, args);
  }

  /**
   * Logs each call, then refuses with 401 one whose admin headers differ from the settings.
   */
  @Component
  static class AdminHeaderFilter extends OncePerRequestFilter {

    private static final Logger log = LoggerFactory.getLogger(AdminHeaderFilter.class);

    @Value("${supply.admin.user}")
    private String adminUser;

    @Value("${supply.admin.password}")
    private String adminPassword;

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
        FilterChain chain) throws ServletException, IOException {
      log.info("{} {} query={} ln={}", request.getMethod(), request.getRequestURI(),
          request.getQueryString(), request.getHeader("ln"));
      if (!adminUser.equals(request.getHeader("au"))
          || !adminPassword.equals(request.getHeader("ap"))) {
        response.setStatus(HttpStatus.UNAUTHORIZED.value());
        return;
      }
      chain.doFilter(request, response);
    }
  }
}
